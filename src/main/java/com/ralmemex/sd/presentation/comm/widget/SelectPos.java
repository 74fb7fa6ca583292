/*
 * Quantity and buy-or-rent picker for one entry in a price calculation. The constructors inflate
 * the layout and bind its views, and reset must be called next because it installs every listener
 * and sets the starting price. Plus and minus change count, and the radio group switches
 * currentPrice between the buy and rent prices. Each change calls changePrice on the PosPrice
 * passed to reset, which can then read getPrice and getCount.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.presentation.install.view.PosPrice;

public class SelectPos extends RelativeLayout{
    /**
     * Once reset has run, currentPrice equals either buyPrice or rentPrice, depending on the
     * checked radio button. Before reset it is 0.
     */
    private double buyPrice, rentPrice, currentPrice;
    private PosPrice posPrice;
    private int count;

    @BindView(R.id.posLabel)
    public TextView posLabel;
    @BindView(R.id.minus)
    public ImageView minus;
    @BindView(R.id.number)
    public TextView number;
    @BindView(R.id.plus)
    public ImageView plus;
    @BindView(R.id.buy)
    public RadioButton buy;
    @BindView(R.id.rent)
    public RadioButton rent;
    @BindView(R.id.rg)
    public RadioGroup rg;

    public SelectPos(Context context) {
        super(context);
        init();
    }

    public SelectPos(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectPos(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SelectPos(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Attaches the inflated layout to this view and fills the bound fields. Those fields stay null
     * until this runs, so reset can only follow construction.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_select_pos, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Calling reset again replaces all listeners, so only the latest posPrice argument is
     * notified. The lambdas use that argument, not the field.
     */
    public void reset(String posLabel, double buyPrice, double rentPrice, PosPrice posPrice) {
        this.buyPrice = buyPrice;
        this.rentPrice = rentPrice;
        this.posPrice = posPrice;
        this.posLabel.setText(posLabel);
        count = 0;
        number.setText(count + "台");
        plus.setOnClickListener(v -> {
            count++;
            number.setText(count + "台");
            posPrice.changePrice();
        });
        minus.setOnClickListener(v -> {
            // Count never drops below zero: at 0, a minus press gives -1, which is clamped back to
            // 0.
            count--;
            if (count < 0) {
                count = 0;
            }
            number.setText(count + "台");
            posPrice.changePrice();
        });
        plus.setOnLongClickListener(v -> {
            count++;
            number.setText(count + "台");
            posPrice.changePrice();
            // Returning true consumes the long press, so the plain click listener does not also
            // fire and add a second unit.
            return true;
        });
        minus.setOnLongClickListener(v -> {
            count--;
            if (count < 0) {
                count = 0;
            }
            number.setText(count + "台");
            posPrice.changePrice();
            return true;
        });
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.buy:
                    currentPrice = buyPrice;
                    posPrice.changePrice();
                    break;
                case R.id.rent:
                    currentPrice = rentPrice;
                    posPrice.changePrice();
                    break;
            }
        });
        // currentPrice is set before buy is checked because setChecked only triggers the group
        // listener when buy was not already checked.
        currentPrice = buyPrice;
        buy.setChecked(true);
        // With count just reset to 0, both radio buttons end up disabled.
        updateRadioGroupEnabled();
    }

    public double getPrice() {
        // For example, 3 units at a buy price of 200.0 give 600.0. With count 0 the price is 0
        // whichever option is chosen.
        return count * currentPrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        // Only the field changes here; the number label and the radio buttons' enabled state are
        // not refreshed.
        this.count = count;
    }

    public void updateRadioGroupEnabled() {
        buy.setEnabled(count > 0);
        rent.setEnabled(count > 0);
    }
}
