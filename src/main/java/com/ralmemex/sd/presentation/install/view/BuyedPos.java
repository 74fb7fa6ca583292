/*
 * Row view that inflates widget_buyed_cell into itself and shows a label, a count and a total
 * price. Every constructor runs init, which inflates the layout and then binds the four text-view
 * fields, so they are set once construction returns. reset then fills in the displayed text.
 */
package com.ralmemex.sd.presentation.install.view;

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

public class BuyedPos extends RelativeLayout {

    @BindView(R.id.posLabel)
    public TextView posLabel;
    @BindView(R.id.posCount)
    public TextView posCount;
    @BindView(R.id.allPrice)
    public TextView allPrice;
    @BindView(R.id.allPriceLabel)
    public TextView allPriceLabel;

    public BuyedPos(Context context) {
        super(context);
        init();
    }

    public BuyedPos(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BuyedPos(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BuyedPos(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Passing this with attachToRoot true adds the inflated children directly to this layout.
        // Binding has to follow, because the ids are looked up among those children.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_buyed_cell, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * Updates only three of the four labels; allPriceLabel keeps whatever text the layout gave it.
     */
    public void reset(String posLabel, String count, String allPrice) {
        this.posLabel.setText(posLabel);
        this.posCount.setText(count);
        this.allPrice.setText(allPrice);
    }
}
