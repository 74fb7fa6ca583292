package com.ralmemex.sd.presentation.withdrawals;

import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

public interface WithDrawalsContract {

    /**
     * Each callback fires after the matching task succeeds; the data is read from the repository.
     */
    interface View extends BaseView<Presenter>{

        void onQueryBankCard();

        void onApplyCash();

        void onAccountInfo();
    }

    interface Presenter extends BasePresenter {

        void doQueryBankCard();

        void doAccountInfo();

        /**
         * amt is in cents as an integer string, e.g. 12.5 yuan arrives as "1250".
         */
        void doApplyCash(String bkId, String amt, String payPasswd);

    }

}
