/*
 * Stepper for a single rate value, shown with a unit suffix and kept within a range. init inflates
 * and binds the views and hooks plus and minus to step the value up or down. reset then sets the
 * title, bounds and starting rate, and decides from the title whether the value is a percentage or
 * an amount, which also picks the step size. Each change rewrites rateCenter through a NumUtils
 * formatter chosen by the percent flag.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.util.NumUtils;

public class SelectRate extends RelativeLayout{
    /**
     * rate is held within min and max only by the plus and minus buttons; reset and setRate store
     * whatever value they are given.
     */
    private double min, max, rate, step;
    private boolean percent;
    private String unit;

    @BindView(R.id.rateName)
    public TextView rateName;
    @BindView(R.id.plus)
    public ImageView plus;
    @BindView(R.id.rateCenter)
    public TextView rateCenter;
    @BindView(R.id.minus)
    public ImageView minus;

    public SelectRate(Context context) {
        super(context);
        init();
    }

    public SelectRate(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectRate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SelectRate(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_select_rate, this, true);
        ButterKnife.bind(this, this);
        // The listeners can only be attached after bind has filled plus and minus. Before reset,
        // step is 0, so a press leaves rate unchanged.
        plus.setOnClickListener(v -> updateMax());
        minus.setOnClickListener(v -> updateMin());
    }

    private void updateMin() {
        // With min 0, rate 5 and step 10, rate becomes -5 and is clamped to 0.
        rate -= step;
        if (rate < min) {
            rate = min;
        }
        if (percent) {
            rateCenter.setText(NumUtils.getGoundHelfUpWith1000(rate) + unit);
        } else {
            rateCenter.setText(NumUtils.getGoundHelfUp(rate) + unit);
        }
    }

    private void updateMax() {
        // With max 50, rate 45 and step 10, rate becomes 55 and is clamped to 50.
        rate += step;
        if (rate > max) {
            rate = max;
        }
        if (percent) {
            rateCenter.setText(NumUtils.getGoundHelfUpWith1000(rate) + unit);
        } else {
            rateCenter.setText(NumUtils.getGoundHelfUp(rate) + unit);
        }
    }

    public void reset(String title, double min, double rate, double max) {
        this.min = min;
        this.max = max;
        this.rate = rate;
        rateName.setText(title);
        // The debit card cap is an amount in yuan; every other rate is a percentage
        if (title.equals("借记卡封顶")) {
            unit = "元";
            percent = false;
            // Steps are in the same raw units as rate and as the values passed to reset: 100 in
            // this mode, 10 in percent mode.
            step = 100.0;
        } else {
            unit = "%";
            percent = true;
            step = 10.0;
        }
        if (percent) {
            rateCenter.setText(NumUtils.getGoundHelfUpWith1000(rate) + unit);
        } else {
            rateCenter.setText(NumUtils.getGoundHelfUp(rate) + unit);
        }
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getRate() {
        return rate;
    }

    /**
     * Refreshes the label with the unit and formatter chosen by the last reset, so it should be
     * called after reset.
     */
    public void setRate(double rate) {
        this.rate = rate;
        if (percent) {
            rateCenter.setText(NumUtils.getGoundHelfUpWith1000(rate) + unit);
        } else {
            rateCenter.setText(NumUtils.getGoundHelfUp(rate) + unit);
        }
    }
}
