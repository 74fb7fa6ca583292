/*
 * Row view that inflates a cell layout, binds its child views and shows terminal details taken
 * from TidInfo records. Each addData call adds one terminal to a running count kept in the view,
 * so repeated calls on the same instance accumulate. getCount exposes that total.
 */
package com.ralmemex.sd.presentation.workorderquery.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.TidInfo;

public class WorkOrderQueryPos extends RelativeLayout {
    @BindView(R.id.posLabel)
    public TextView posLabel;
    @BindView(R.id.posCount)
    public TextView posCount;
    @BindView(R.id.unitPriceLabel)
    public TextView unitPriceLabel;
    @BindView(R.id.unitPrice)
    public TextView unitPrice;
    @BindView(R.id.allPrice)
    public TextView allPrice;
    @BindView(R.id.allPriceLabel)
    public TextView allPriceLabel;
    @BindView(R.id.saleType)
    TextView saleType;
    @BindView(R.id.rate)
    RadioButton rate;
    @BindView(R.id.rg)
    RadioGroup rg;
    /**
     * Number of addData calls on this instance. It starts at 0, and nothing here resets it.
     */
    int count = 0;

    /**
     * Price of the most recently added terminal, shown as the unit price.
     */
    double up;

    double ap;

    public WorkOrderQueryPos(Context context) {
        super(context);
        init();
    }

    public WorkOrderQueryPos(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WorkOrderQueryPos(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WorkOrderQueryPos(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_workorderquery_cell, this, true);
        ButterKnife.bind(this, this);
    }

    public void addSmfFee(int total) {
        posLabel.setText("固定机");
    }

    /**
     * getTidType() and getChargeType() must both be non-null, because equals is called on them. A
     * type code other than 01, 03 or 04 leaves posLabel's text as it was.
     */
    public void addData(TidInfo pos, String transparams) {
        if (pos.getTidType().equals("01")) {
            posLabel.setText("固定机");
        } else if (pos.getTidType().equals("03")) {
            posLabel.setText("移动机");

        } else if (pos.getTidType().equals("04")) {
            posLabel.setText("智能机");

        }

        if (pos.getChargeType().equals("0")) {
            saleType.setText("购买");

        } else {
            saleType.setText("租用");

        }
        count++;
        posCount.setText(count + "台");
        up = pos.getTidPrice();
        unitPrice.setText(up + "元");
        // The total is the running count times the latest unit price. Two calls priced 300 give
        // count 2 and "600.0元", with the ".0" because up is a double.
        allPrice.setText((count * up) + "元");
    }

    public int getCount() {
        return count;
    }

}
