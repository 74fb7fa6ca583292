/*
 * Lists the banks given as Version.ParamData, showing each item's value. A tap remembers the bank
 * in the params repository, then asks the presenter to query that bank's provinces for
 * BankListFragment.
 */
package com.ralmemex.sd.presentation.bankquery.adapter;

import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bankquery.BankListFragment;
import com.ralmemex.sd.presentation.bankquery.BankQueryContract;

import java.util.List;

/**
 * 第一步：银行（版本参数 bankhq）。所选银行存入 paramsRepository.setBank，再查这家银行的省份；
 * 省份到了由 BankListFragment.onQueryBankProv 存入 paramsRepository.setProvs 并走到下一步。
 */
public class BankListAdapter extends NameAdapter<Version.ParamData> {

    public BankListAdapter(List<Version.ParamData> datas, BankQueryContract.Presenter presenter) {
        super(datas, presenter);
    }

    @Override
    String name(Version.ParamData data) {
        return data.getValue();
    }

    @Override
    void pick(Version.ParamData data) {
        // Stored first, since the province query that follows is for this bank.
        Source.paramsRepository.setBank(data);
        mPresenter.doQueryBankProv(BankListFragment.TAG);
    }
}
