/*
 * Gives the bank-query screens a shared base. It holds the presenter reference and supplies empty
 * default handlers for every result callback, so each screen overrides only what it uses. It also
 * unregisters the view from the presenter when the view is destroyed.
 */
package com.ralmemex.sd.presentation.bankquery;

import android.support.v4.app.Fragment;

import com.ralmemex.sd.data.cache.pojo.gfl.Bank;
import com.ralmemex.sd.data.cache.pojo.gfl.BankCity;
import com.ralmemex.sd.data.cache.pojo.gfl.BankProv;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;

import java.util.List;

public abstract class BankQueryBaseFragment extends Fragment implements BankQueryContract.View {


    BankQueryContract.Presenter mPresenter;

    @Override
    public void onBankList(List<Version.ParamData> bankList) {

    }

    @Override
    public void onQueryBankProv(BankProv bankProv) {

    }

    @Override
    public void onQueryBankCity(BankCity bankCity) {

    }

    @Override
    public void onQueryBank(Bank bank) {

    }

    @Override
    public void onQueryCityCodeTask() {

    }

    @Override
    public void setPresenter(BankQueryContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on mPresenter having been set; removeView drops the entry stored under this
        // fragment's getKey().
        mPresenter.removeView(this);
    }
}
