/*
 * Lists bank branches by bank name. A tap stores the BankBranchInfo in the user repository, then
 * calls doNext for FinalBankFragment's step.
 */
package com.ralmemex.sd.presentation.bankquery.adapter;

import com.ralmemex.sd.data.cache.pojo.gfl.BankBranchInfo;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.bankquery.BankQueryContract;
import com.ralmemex.sd.presentation.bankquery.FinalBankFragment;

import java.util.List;

/**
 * 最后一步：支行。所选支行存入 userRepository.setBankBranchInfo，请求选择的页面在 onResume 时读它。
 */
public class FinalBankAdapter extends NameAdapter<BankBranchInfo> {

    public FinalBankAdapter(List<BankBranchInfo> datas, BankQueryContract.Presenter presenter) {
        super(datas, presenter);
    }

    @Override
    String name(BankBranchInfo data) {
        return data.getBankName();
    }

    @Override
    void pick(BankBranchInfo data) {
        // Stored before doNext, so whatever closes the picker leaves the choice already in place
        // for the waiting screen.
        Source.userRepository.setBankBranchInfo(data);
        mPresenter.doNext(FinalBankFragment.TAG);
    }
}
