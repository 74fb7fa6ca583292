/*
 * Builds a RelativeLayout that shows or hides a detail section each time it is tapped. Every
 * constructor runs init, which inflates the layout into this view, binds layerChild and triangle,
 * registers the view as its own click listener and starts it collapsed. setExpand keeps the expand
 * flag and the visibility of both child views in step, and onClick flips that state.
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

public class BusinessDetail extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.layerChild)
    LinearLayout layerChild;
    @BindView(R.id.triangle)
    ImageView triangle;
    private boolean expand;


    public BusinessDetail(Context context) {
        super(context);
        init();
    }

    public BusinessDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BusinessDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BusinessDetail(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The layout is attached to this view, so inflating must come before ButterKnife.bind,
        // which looks the children up by id; setExpand(false) then depends on both fields being
        // bound.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_business_detail, this, true);
        ButterKnife.bind(this, this);
        setOnClickListener(this);
        setExpand(false);
    }


    public boolean isExpand() {
        return expand;
    }


    public void setExpand(boolean expand) {
        this.expand = expand;
        // GONE rather than INVISIBLE, so the collapsed children take no layout space.
        layerChild.setVisibility(this.expand ? View.VISIBLE : View.GONE);
        triangle.setVisibility(this.expand ? View.VISIBLE : View.GONE);
        invalidate();
    }


    @Override
    public void onClick(View v) {
        setExpand(!isExpand());
    }
}
