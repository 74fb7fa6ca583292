/*
 * Compound RelativeLayout that inflates its own layout, binds the child views into public fields
 * and shows the app version. All four constructors run init after super, so the children exist
 * whether the widget is built in code or from XML. The public fields are filled by the matching
 * binder class and can be updated by outside code.
 */
package com.ralmemex.sd.presentation.guide.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class MineEconomicMan extends RelativeLayout {

    @BindView(R.id.money)
    public TextView           money;
    @BindView(R.id.yesterday)
    public TextView           yesterday;
    @BindView(R.id.phone)
    public TextView           phone;
    @BindView(R.id.share)
    public TextView           share;
    @BindView(R.id.profitQuery)
    public TextView           profitQuery;
    @BindView(R.id.modifyPassword)
    public TextView           modifyPassword;
    @BindView(R.id.modifyPayPassword)
    public TextView           modifyPayPassword;
    @BindView(R.id.cashAccount)
    public TextView           cashAccount;
    @BindView(R.id.cashQuery)
    public TextView           cashQuery;
    @BindView(R.id.versionLabel)
    public TextView           versionLabel;
    @BindView(R.id.version)
    public TextView           version;
    @BindView(R.id.loginLabel)
    public TextView           loginLabel;
    @BindView(R.id.loginOutLayer)
    public RelativeLayout     loginOutLayer;
    @BindView(R.id.withdrawals)
    public TextView           withdrawals;

    public MineEconomicMan(Context context) {
        super(context);
        init();
    }

    public MineEconomicMan(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MineEconomicMan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, which is what
     * TargetApi marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MineEconomicMan(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Order matters: the layout must be inflated before binding, and binding must finish before
     * version is used.
     */
    private void init() {

        // attachToRoot is true, so the inflated children are added directly under this view, and
        // binding this view to itself can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_economicman, this, true);

        ButterKnife.bind(this, this);

        // The version name gets a "V" prefix; for example a version name of 1.2 shows as "V1.2".
        version.setText("V"+ AndroidKit.getVersionName());
    }

}
