/*
 * Inflates the header layout into itself and keeps the count TextView, found once in the
 * constructor, for the list screen to fill in.
 */
package com.ralmemex.sd.presentation.economicman.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmemex.sd.R;

/**
 * 经纪人名单的表头：经纪人人数
 */
public class MyEconomicManHeader extends RelativeLayout {

    public TextView count;

    public MyEconomicManHeader(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_myeconomicman_header, this, true);
        count = (TextView) findViewById(R.id.count);
    }
}
