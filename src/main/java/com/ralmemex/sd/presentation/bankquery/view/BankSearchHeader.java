/*
 * Inflates the search header layout into itself and exposes its SearchView, found once in the
 * constructor, for the branch list to wire up.
 */
package com.ralmemex.sd.presentation.bankquery.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import com.ralmemex.sd.R;

/**
 * 支行列表的表头：按支行名称搜索
 */
public class BankSearchHeader extends RelativeLayout {

    public SearchView searchView;

    public BankSearchHeader(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_bank_search_header, this, true);
        searchView = (SearchView) findViewById(R.id.searchView);
    }
}
