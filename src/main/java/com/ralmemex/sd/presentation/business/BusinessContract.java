/*
 * Pairs the merchant list view with its presenter. The view calls doMerchantInfo, and the
 * presenter answers through onMerchantInfo with the same ref flag.
 */
package com.ralmemex.sd.presentation.business;

import com.ralmemex.sd.data.cache.pojo.gfl.MerchantInfo;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

public interface BusinessContract {

    interface View extends BaseView<Presenter> {

        /**
         * lastPage tells the view whether loading more should stop. merchantInfo may be null.
         */
        void onMerchantInfo(boolean ref, boolean lastPage, MerchantInfo merchantInfo);

    }

    interface Presenter extends BasePresenter {

        void doMerchantInfo(String merName, boolean ref);

    }

}
