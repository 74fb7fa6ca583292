/*
 * Header view that inflates its own layout as children and shows a balance, a cumulative-profit
 * text and a Time widget that can be reset. Each of the four constructors runs init, so the bound
 * fields are set by the time construction returns.
 */
package com.ralmemex.sd.presentation.profitdetail.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.comm.widget.Time;

public class ProfitDetailHeader extends RelativeLayout {
    @BindView(R.id.money) public TextView money;
    @BindView(R.id.balance) public TextView balance;
    @BindView(R.id.cash) public TextView cash;
    @BindView(R.id.inputLayer) public LinearLayout inputLayer;
    @BindView(R.id.time) public Time time;
    @BindView(R.id.space) public ImageView space;
    @BindView(R.id.detailLabel) public LinearLayout detailLabel;

    public ProfitDetailHeader(Context context) {
        super(context);
        init();
    }

    public ProfitDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProfitDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProfitDetailHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflating must come first because attaching to this makes the ids findable, and bind
        // would fail on missing views otherwise.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_profitdetail_header, this, true);
        ButterKnife.bind(this, this);
    }

    public void reestTime() {
        time.reset();
    }

    public void reset(double profitMerAll, double balanceAll) {
        // money shows balanceAll and balance shows profitMerAll after a fixed prefix;
        // String.valueOf prints doubles unformatted, e.g. 100.0, or 1.0E7 for ten million.
        money.setText(String.valueOf(balanceAll));
        balance.setText("累计收益 ："+String.valueOf(profitMerAll));
    }
}
