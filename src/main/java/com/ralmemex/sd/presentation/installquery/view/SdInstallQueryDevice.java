/*
 * A compound view with two constructors. Both inflate the device layout into this RelativeLayout
 * and keep three of its views, a name TextView, the no TextView and a state image, for the caller
 * to fill in.
 */
package com.ralmemex.sd.presentation.installquery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmemex.sd.R;

/**
 * One device of an expanded business card: picture, name and count.
 */
public class SdInstallQueryDevice extends RelativeLayout {

    public TextView deviceName;
    public TextView no;
    public ImageView stateImg;

    public SdInstallQueryDevice(Context context) {
        super(context);
        init();
    }

    public SdInstallQueryDevice(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Each constructor calls this, so the fields are set whether the view is made in code or from
     * XML.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_sd_installquery_device, this, true);
        deviceName = (TextView) findViewById(R.id.deviceName);
        no = (TextView) findViewById(R.id.no);
        stateImg = (ImageView) findViewById(R.id.stateImg);
    }
}
