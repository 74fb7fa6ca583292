/*
 * Adds nothing to ProfitDetailAdapter. The same layout, binding and list handling are reused under
 * a name of its own.
 */
package com.ralmemex.sd.presentation.withdrawalsquery.adapter;

import com.ralmemex.sd.data.cache.pojo.gfl.AcctTransList;
import com.ralmemex.sd.presentation.profitdetail.adapter.ProfitDetailAdapter;

import java.util.List;

/**
 * 提现记录和账户明细是同一种行（acctTransList，transType 为 "1"），行的样子相同
 */
public class WithDrawalsQueryAdapter extends ProfitDetailAdapter {

    public WithDrawalsQueryAdapter(List<AcctTransList.AcctTransRows> datas) {
        super(datas);
    }
}
