/*
 * A form row that shows a label, an optional required-marker star, and a completion state that
 * switches between two indicators depending on whether a picture URI is set. reset configures all
 * three together, and setPicUri can later update just the state.
 */
package com.ralmemex.sd.presentation.comm.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmemex.sd.R;

public class UpdateInfoCell extends RelativeLayout{

    @BindView(R.id.label)
    public TextView label;
    @BindView(R.id.labelStar)
    public TextView labelStar;
    @BindView(R.id.labelFinish)
    public ImageView labelFinish;
    @BindView(R.id.state)
    public TextView state;
    @BindView(R.id.stateImg)
    public ImageView stateImg;

    private boolean must;
    private String picUri;

    public UpdateInfoCell(Context context) {
        super(context);
        init();
    }

    public UpdateInfoCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UpdateInfoCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UpdateInfoCell(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflation must come before binding, because the bound fields are null until ButterKnife.bind
     * finds them in the inflated layout.
     */
    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.widget_updateinfo_cell, this, true);
        ButterKnife.bind(this, this);
    }

    /**
     * must controls only the star, and GONE removes it from layout rather than leaving blank
     * space.
     */
    public void reset(boolean must, String label, String picUri){
        this.must = must;
        this.label.setText(label);
        labelStar.setVisibility(this.must ? View.VISIBLE : View.GONE);
        setPicUri(picUri);
    }

    /**
     * A null or empty URI counts as not done, showing stateImg and hiding the state text and
     * labelFinish; any non-empty value flips all three.
     */
    public void setPicUri(String picUri){
        this.picUri = picUri;
        if(TextUtils.isEmpty(this.picUri)){
            state.setVisibility(View.GONE);
            stateImg.setVisibility(View.VISIBLE);
            labelFinish.setVisibility(View.GONE);
        }else{
            state.setVisibility(View.VISIBLE);
            stateImg.setVisibility(View.GONE);
            labelFinish.setVisibility(View.VISIBLE);
        }
    }
}
