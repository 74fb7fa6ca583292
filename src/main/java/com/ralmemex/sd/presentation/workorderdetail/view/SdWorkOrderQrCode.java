/*
 * One scanned device code as a row on the supplement form, with label and number TextViews exposed
 * publicly for the form to fill.
 */
package com.ralmemex.sd.presentation.workorderdetail.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmemex.sd.R;

/**
 * One scanned device code on the supplement form; a long press deletes it.
 */
public class SdWorkOrderQrCode extends RelativeLayout {
    public TextView label;
    public TextView no;

    public SdWorkOrderQrCode(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_sd_workorder_qrcode, this, true);
        label = (TextView) findViewById(R.id.label);
        no = (TextView) findViewById(R.id.no);
        // This only enables long clicks and attaches no listener, so the owner must set the one
        // that deletes the row.
        setLongClickable(true);
    }
}
