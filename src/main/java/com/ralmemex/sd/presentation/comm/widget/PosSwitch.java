/*
 * Presents a titled on/off switch with a rate that plus and minus buttons change, shown rounded
 * and followed by unit. init inflates and binds the views, starts switched on and attaches
 * listeners: tapping the switch flips isOn and, if a PosPrice has been set, calls its changePrice.
 * Plus and minus, by tap or long press, move rate by step and clamp it to the range given through
 * reset, and do nothing while the switch is off.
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
import com.ralmemex.sd.presentation.install.view.PosPrice;
import com.ralmemex.sd.presentation.util.NumUtils;

public class PosSwitch extends RelativeLayout {
    @BindView(R.id.posSwitch)
    public ImageView posSwitch;
    @BindView(R.id.plus)
    public ImageView plus;
    @BindView(R.id.minus)
    public ImageView minus;
    private boolean isOn;
    private PosPrice posPrice;
    /**
     * unit follows every shown rate; step is one press's change, so rate 50 with step 10 becomes
     * 60.
     */
    public String unit = "%";
    public double step = 10;
    @BindView(R.id.switchName)
    public TextView switchName;
    @BindView(R.id.number)
    public TextView number;
    /**
     * Bounds come from reset; before that min and max are 0, so a plus press from rate 0 gives 10
     * and is clamped back to 0.
     */
    public double rate;
    public double min;
    public double max;

    public PosSwitch(Context context) {
        super(context);
        init();
    }

    public PosSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PosSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PosSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_pos_switch, this, true);
        ButterKnife.bind(this, this);
        updateSwitch(true);
        posSwitch.setOnClickListener(v -> {
            updateSwitch();
            if (null != posPrice) {
                posPrice.changePrice();
            }
        });
        plus.setOnClickListener(v -> {
            updateMax();

        });
        minus.setOnClickListener(v -> {
            updateMin();

        });
        // Returning true consumes the long press, so the plain click listener does not also fire.
        plus.setOnLongClickListener(v -> {
            updateMax();
            return true;
        });
        minus.setOnLongClickListener(v -> {
            updateMin();
            return true;
        });
    }

    private void updateMin() {
        if (isOn) {
            // Subtract, then clamp: with rate 15, step 10 and min 10, rate drops to 5 and is
            // raised back to 10.
            rate -= step;
            if (rate < min) {
                rate = min;
            }
            number.setText(NumUtils.getGoundHelfUpWith1000(rate) + unit);
        }
    }

    private void updateMax() {
        if (isOn) {
            rate += step;
            if (rate > max) {
                rate = max;
            }
            number.setText(NumUtils.getGoundHelfUpWith1000(rate) + unit);
        }
    }

    /**
     * Stores title, bounds and rate without checking that rate lies between min and max; clamping
     * happens only on later presses.
     */
    public void reset(String title, double min, double rate, double max) {
        switchName.setText(title);
        this.rate = rate;
        this.min = min;
        this.max = max;
        number.setText(NumUtils.getGoundHelfUpWith1000(rate) + unit);
    }

    public void resetLabel() {
        StringBuffer stringBuffer = new StringBuffer();
        // Appends the current rate and unit in parentheses to the existing title text, so a second
        // call adds a second suffix.
        stringBuffer.append(switchName.getText().toString()).append("(").append(NumUtils.getGoundHelfUpWith1000(rate)).append(unit).append(")");
        switchName.setText(stringBuffer.toString());
    }

    public double getRate() {
        return rate;
    }

    /**
     * Unlike reset, this leaves the number text unchanged.
     */
    public void setRate(double rate) {
        this.rate = rate;
    }

    public void closeRate(){
        minus.setVisibility(GONE);
        number.setVisibility(GONE);
        plus.setVisibility(GONE);
    }

    public PosPrice getPosPrice() {
        return posPrice;
    }

    public void setPosPrice(PosPrice posPrice) {
        this.posPrice = posPrice;
    }

    public void updateSwitch() {
        isOn = !isOn;
        posSwitch.setImageResource(isOn ? R.mipmap.swith_on : R.mipmap.switch_off);
    }

    public void updateSwitch(boolean isOn) {
        this.isOn = isOn;
        posSwitch.setImageResource(isOn ? R.mipmap.swith_on : R.mipmap.switch_off);
    }

    public boolean isOn() {
        return isOn;
    }
}
