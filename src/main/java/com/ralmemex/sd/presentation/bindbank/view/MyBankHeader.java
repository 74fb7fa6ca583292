/*
 * Inflates the header layout into itself and keeps the add-bank view, so the list screen can
 * attach its click handling to it.
 */
package com.ralmemex.sd.presentation.bindbank.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralmemex.sd.R;

/**
 * 提现账户列表的表头：添加银行卡
 */
public class MyBankHeader extends RelativeLayout {

    public View addBank;

    public MyBankHeader(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_mybank_header, this, true);
        addBank = findViewById(R.id.addBank);
    }
}
