/*
 * Pairs the bank-query screen and presenter interfaces. Each do method takes the key of a
 * registered view, and the presenter answers through that view's matching on callback; doNext
 * leads to onNext.
 */
package com.ralmemex.sd.presentation.bankquery;

import com.ralmemex.sd.data.cache.pojo.gfl.Bank;
import com.ralmemex.sd.data.cache.pojo.gfl.BankCity;
import com.ralmemex.sd.data.cache.pojo.gfl.BankProv;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

import java.util.List;

public interface BankQueryContract {

    interface View extends BaseView<Presenter> {
        void onBankList(List<Version.ParamData> bankList);

        void onQueryBankProv(BankProv bankProv);

        void onQueryBankCity(BankCity bankCity);

        void onQueryBank(Bank bank);

        void onQueryCityCodeTask();

        void onNext();
    }

    interface Presenter extends BasePresenter {
        /**
         * A view must be added before any do call uses its key, since every lookup goes by key.
         */
        void addView(View view);

        void removeView(View view);

        void doBankList(String key);

        void doQueryBankProv(String key);

        void doQueryBankCity(String key);

        void doNext(String key);

        void doQueryBank(String key);

        void doQueryCityCodeTask(String key);
    }
}
