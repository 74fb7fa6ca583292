/*
 * Lists BankCity rows by city name. A tap only asks the presenter to move on from
 * BankCityFragment's step and keeps nothing of the tapped row.
 */
package com.ralmemex.sd.presentation.bankquery.adapter;

import com.ralmemex.sd.data.cache.pojo.gfl.BankCity;
import com.ralmemex.sd.presentation.bankquery.BankCityFragment;
import com.ralmemex.sd.presentation.bankquery.BankQueryContract;

import java.util.List;

/**
 * 银行的城市（queryBankCity）。下一步 BankFragment 按已选省份重新列出城市，所以这里不存所选。
 */
public class BankCityAdapter extends NameAdapter<BankCity.CityRows> {

    public BankCityAdapter(List<BankCity.CityRows> datas, BankQueryContract.Presenter presenter) {
        super(datas, presenter);
    }

    @Override
    String name(BankCity.CityRows data) {
        return data.getCityName();
    }

    @Override
    void pick(BankCity.CityRows data) {
        // The row itself is ignored, so any row leads to the same next step.
        mPresenter.doNext(BankCityFragment.TAG);
    }
}
