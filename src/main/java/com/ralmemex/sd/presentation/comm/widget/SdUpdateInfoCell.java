/*
 * Shows one cell made of a text label, a state image and a marker that is visible once a picture
 * URI is recorded. init inflates and binds the views, then enables the cell through setDis(false).
 * reset re-enables it, stores whether the cell is required, sets the label text and applies the
 * picture URI, which decides the marker's visibility.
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

public class SdUpdateInfoCell extends RelativeLayout {
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.stateImg)
    ImageView stateImg;
    @BindView(R.id.labelFinish)
    ImageView labelFinish;
    private String picUri;
    private boolean dis;
    private boolean must;

    public SdUpdateInfoCell(Context context) {
        super(context);
        init();
    }

    public SdUpdateInfoCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SdUpdateInfoCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SdUpdateInfoCell(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_sd_updateinfo_cell, this, true);
        ButterKnife.bind(this, this);
        setDis(false);
    }

    public void reset(boolean must, String text, String picUri) {
        // setDis(false) runs first because it clears the label and shows labelFinish; the next
        // lines then set the real text and let setPicUri hide the marker when there is no URI.
        setDis(false);
        this.must = must;
        label.setText(text);
        setPicUri(picUri);
    }

    public void setPicUri(String picUri) {
        this.picUri = picUri;
        // TextUtils.isEmpty treats both null and an empty string as no picture, hiding the marker.
        if (TextUtils.isEmpty(this.picUri)) {
            labelFinish.setVisibility(View.INVISIBLE);
        } else {
            labelFinish.setVisibility(View.VISIBLE);
        }
    }

    public String getPicUri() {
        return picUri;
    }

    public boolean isDis() {
        return dis;
    }

    public boolean isMust() {
        return must;
    }

    public void setDis(boolean dis) {
        this.dis = dis;
        // Disabling writes N/A into the label and uses the gray image; enabling empties the label,
        // so text set earlier is lost.
        if (dis) {
            label.setText("N/A");
            labelFinish.setVisibility(View.INVISIBLE);
            stateImg.setImageResource(R.mipmap.icon_bigcamera_gray);
        } else {
            label.setText("");
            labelFinish.setVisibility(View.VISIBLE);
            stateImg.setImageResource(R.mipmap.icon_bigcamera);
        }
    }

    public String labelStr() {
        return label.getText().toString();
    }
}
