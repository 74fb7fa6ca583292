/*
 * A RelativeLayout that builds its content from the widget_withdrawals layout and exposes the
 * children as public fields. An owning screen can then fill those fields in and attach listeners
 * to them. All four constructors hand their arguments to the matching RelativeLayout constructor
 * and then call init. init inflates the layout into this view and binds the fields, so the fields
 * are only usable after construction finishes.
 */
package com.ralmemex.sd.presentation.withdrawals.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;

public class WithDrawalsHeader extends RelativeLayout {

    /**
     * The fields are public so other classes can set text and listeners directly; they stay null
     * until init has bound them.
     */
    @BindView(R.id.detail)
    public TextView detail;

    @BindView(R.id.inputHead)
    public ImageView inputHead;
    @BindView(R.id.moneyLabel)
    public TextView moneyLabel;
    @BindView(R.id.money)
    public TextView money;
    @BindView(R.id.yesterday)
    public TextView yesterday;

    @BindView(R.id.inputLayer)
    public LinearLayout inputLayer;
    @BindView(R.id.inputCard)
    public CardView inputCard;
    @BindView(R.id.bankInfo)
    public TextView bankInfo;
    @BindView(R.id.aId)
    public EditText aId;
    @BindView(R.id.payPassword)
    public EditText payPassword;

    @BindView(R.id.doSubmit)
    public Button doSubmit;

    public WithDrawalsHeader(Context context) {
        super(context);
        init();
    }

    public WithDrawalsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WithDrawalsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, which is why this
     * overload is marked for that level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WithDrawalsHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        // With attachToRoot true, the inflated views become children of this layout, so they
        // already exist when binding looks them up.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_withdrawals, this, true);
        // This view is both target and source: the fields live on this header and are found among
        // its own children.
        ButterKnife.bind(this, this);

    }


}
