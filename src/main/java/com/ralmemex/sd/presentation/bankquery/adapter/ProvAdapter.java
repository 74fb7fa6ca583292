/*
 * Lists provinces by name. A tap stores the Prov as the current province in the params repository,
 * then moves on from ProvListFragment's step.
 */
package com.ralmemex.sd.presentation.bankquery.adapter;

import com.ralmemex.sd.data.cache.pojo.sdqfb.Prov;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bankquery.BankQueryContract;
import com.ralmemex.sd.presentation.bankquery.ProvListFragment;

import java.util.List;

/**
 * 第二步：省份。所选省份存入 paramsRepository.setProv（QueryCityCodeTask 读它）。
 */
public class ProvAdapter extends NameAdapter<Prov> {

    public ProvAdapter(List<Prov> datas, BankQueryContract.Presenter presenter) {
        super(datas, presenter);
    }

    @Override
    String name(Prov data) {
        return data.getProvName();
    }

    @Override
    void pick(Prov data) {
        // Shares setProv with BankProvAdapter, so whichever list was tapped last decides the
        // province.
        Source.paramsRepository.setProv(data);
        mPresenter.doNext(ProvListFragment.TAG);
    }
}
