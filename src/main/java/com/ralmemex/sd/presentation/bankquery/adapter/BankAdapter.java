/*
 * Lists bank cities by city name. Tapping one saves that BankAreaCode in the user repository, then
 * calls doNext for BankFragment's step.
 */
package com.ralmemex.sd.presentation.bankquery.adapter;

import com.ralmemex.sd.data.cache.pojo.gfl.BankAreaCode;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bankquery.BankFragment;
import com.ralmemex.sd.presentation.bankquery.BankQueryContract;

import java.util.List;

/**
 * 第三步：城市。所选城市存入 userRepository.setBankAreaCode（查支行时读它的 cityCode）。
 */
public class BankAdapter extends NameAdapter<BankAreaCode> {

    public BankAdapter(List<BankAreaCode> datas, BankQueryContract.Presenter presenter) {
        super(datas, presenter);
    }

    @Override
    String name(BankAreaCode data) {
        return data.getCityName();
    }

    @Override
    void pick(BankAreaCode data) {
        // Saved before doNext, so the following step already sees the chosen city.
        Source.userRepository.setBankAreaCode(data);
        mPresenter.doNext(BankFragment.TAG);
    }
}
