/*
 * A RelativeLayout header that inflates widget_economicman_header into itself and binds the child
 * views into public fields, whichever constructor runs. The generated binder writes those fields
 * directly, which is why they are public. Callers update the header afterwards through reset,
 * which writes two amounts into text views, and through reestTime, which forwards to the Time
 * widget's reset.
 */
package com.ralmemex.sd.presentation.economicman.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.comm.widget.Time;

public class EconomicManHeader extends RelativeLayout {
    @BindView(R.id.inputHead)
    public ImageView inputHead;
    @BindView(R.id.money)
    public TextView money;
    @BindView(R.id.yesterday)
    public TextView yesterday;
    @BindView(R.id.inputLayer)
    public LinearLayout inputLayer;
    @BindView(R.id.inputCard)
    public CardView inputCard;
    @BindView(R.id.editText)
    public EditText editText;
    @BindView(R.id.time)
    public Time time;
    @BindView(R.id.space)
    public ImageView space;
    @BindView(R.id.detailLabel)
    public LinearLayout detailLabel;
    @BindView(R.id.count)
    public TextView count;

    public EconomicManHeader(Context context) {
        super(context);
        init();
    }

    public EconomicManHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EconomicManHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument super constructor exists only from Lollipop on, so this overload is
     * limited to that API level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EconomicManHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this header, and
     * binding has to follow because the ids are looked up inside this view.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_economicman_header, this, true);
        ButterKnife.bind(this, this);
    }

    public void reestTime() {
        time.reset();
    }

    /**
     * Both amounts use Java's default double formatting, so 1234.5 shows as "1234.5", 100 as
     * "100.0", and 12000000 as "1.2E7"; the yesterday text is the fixed label followed by that
     * value.
     */
    public void reset(double profitMerAll, double profitMerYestoday) {
        this.money.setText(String.valueOf(profitMerAll));
        this.yesterday.setText("昨日收益(元): " + profitMerYestoday);
    }
}
