/*
 * Lists the rows of a bank province query by province name. A tap converts the row to a Prov,
 * stores it as the current province in the params repository, then moves on from
 * BankProvFragment's step.
 */
package com.ralmemex.sd.presentation.bankquery.adapter;

import com.ralmemex.sd.data.cache.pojo.gfl.BankProv;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Prov;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bankquery.BankProvFragment;
import com.ralmemex.sd.presentation.bankquery.BankQueryContract;

import java.util.List;

/**
 * 银行的省份（queryBankProv）。所选省份照 Prov 存入 paramsRepository.setProv。
 */
public class BankProvAdapter extends NameAdapter<BankProv.ProvRows> {

    public BankProvAdapter(List<BankProv.ProvRows> datas, BankQueryContract.Presenter presenter) {
        super(datas, presenter);
    }

    /**
     * queryBankProv 的一行换成省份列表用的 Prov
     */
    public static Prov toProv(BankProv.ProvRows row) {
        // Only the code and the name are copied; every other Prov field keeps its default, so a
        // reader of the stored Prov gets nothing else from the row.
        Prov prov = new Prov();
        prov.setProvCode(row.getProvCode());
        prov.setProvName(row.getProvName());
        return prov;
    }

    @Override
    String name(BankProv.ProvRows data) {
        return data.getProvName();
    }

    @Override
    void pick(BankProv.ProvRows data) {
        Source.paramsRepository.setProv(toProv(data));
        mPresenter.doNext(BankProvFragment.TAG);
    }
}
