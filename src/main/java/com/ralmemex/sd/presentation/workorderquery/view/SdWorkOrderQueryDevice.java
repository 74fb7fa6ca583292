/*
 * A card row for one device, built as a RelativeLayout that inflates its own layout into itself
 * and keeps the name and count TextViews public for the caller to fill.
 */
package com.ralmemex.sd.presentation.workorderquery.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmemex.sd.R;

/**
 * One device of a work-order card: its name and how many.
 */
public class SdWorkOrderQueryDevice extends RelativeLayout {
    public TextView devName;
    public TextView devNumber;

    public SdWorkOrderQueryDevice(Context context) {
        super(context);
        // With attachToRoot true this view becomes the parent, so both ids are found inside it.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_sd_workorderquery_device, this, true);
        devName = (TextView) findViewById(R.id.devName);
        devNumber = (TextView) findViewById(R.id.devNumber);
    }
}
