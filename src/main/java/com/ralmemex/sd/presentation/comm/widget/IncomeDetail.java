/*
 * Provides a RelativeLayout whose detail section expands or collapses on each tap. All four
 * constructors call init, which inflates the income layout into this view, binds layerChild and
 * triangle, makes the view its own click listener and starts collapsed. setExpand keeps the expand
 * flag and both children's visibility matched, and onClick inverts the current state.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;

public class IncomeDetail extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.layerChild)
    LinearLayout layerChild;
    @BindView(R.id.triangle)
    ImageView triangle;
    private boolean expand;


    public IncomeDetail(Context context) {
        super(context);
        init();
    }

    public IncomeDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IncomeDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IncomeDetail(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Because ButterKnife.bind searches this view's inflated children, inflation has to happen
        // first, and setExpand(false) needs both fields already bound.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_income_detail, this, true);
        ButterKnife.bind(this, this);
        setOnClickListener(this);
        setExpand(false);
    }


    public boolean isExpand() {
        return expand;
    }


    public void setExpand(boolean expand) {
        this.expand = expand;
        // GONE removes the collapsed children from layout instead of just hiding them.
        layerChild.setVisibility(this.expand ? View.VISIBLE : View.GONE);
        triangle.setVisibility(this.expand ? View.VISIBLE : View.GONE);
        invalidate();
    }


    @Override
    public void onClick(View v) {
        setExpand(!isExpand());
    }
}
