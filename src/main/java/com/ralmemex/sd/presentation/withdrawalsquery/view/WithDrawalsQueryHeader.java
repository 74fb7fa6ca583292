/*
 * Header view for the withdrawal query. It inflates its layout into itself and exposes the two
 * amount labels and the two entry views as public fields for the owner to fill and wire.
 */
package com.ralmemex.sd.presentation.withdrawalsquery.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralmemex.sd.R;

/**
 * 提现查询的表头：累计收益、昨日收益，去提现（wdLayer）和账户明细（pfLayer）两个入口
 */
public class WithDrawalsQueryHeader extends RelativeLayout {

    public TextView money;
    public TextView yesterday;
    public View wdLayer;
    public View pfLayer;

    public WithDrawalsQueryHeader(Context context) {
        // Only a Context constructor exists, so the header is created in code; inflating from XML
        // needs an AttributeSet constructor.
        super(context);
        // true attaches the inflated layout under this RelativeLayout, so the findViewById calls
        // below search it.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_withdrawalsquery_header, this, true);
        money = (TextView) findViewById(R.id.money);
        yesterday = (TextView) findViewById(R.id.yesterday);
        wdLayer = findViewById(R.id.wdLayer);
        pfLayer = findViewById(R.id.pfLayer);
    }
}
