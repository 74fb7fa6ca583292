/*
 * A one-line row that inflates its layout into itself and keeps the single TextView in trim,
 * public, for the caller to set.
 */
package com.ralmemex.sd.presentation.workorderquery.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmemex.sd.R;

/**
 * One terminal number (tid) of a finished work order.
 */
public class WorkOrderQueryText extends RelativeLayout {
    public TextView trim;

    public WorkOrderQueryText(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_workorderquery_text, this, true);
        trim = (TextView) findViewById(R.id.trim);
    }
}
