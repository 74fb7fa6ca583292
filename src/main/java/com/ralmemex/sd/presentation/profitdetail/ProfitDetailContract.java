/*
 * Pairs the account-detail screen with its presenter: doProfitDetail asks for a page of
 * transactions, and onProfitDetail delivers it. ref marks a refresh, and lastPage ends paging.
 */
package com.ralmemex.sd.presentation.profitdetail;

import com.ralmemex.sd.data.cache.pojo.gfl.AcctTransList;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

public interface ProfitDetailContract {
    interface Presenter extends BasePresenter {
        void doProfitDetail(boolean ref, String transType, String startDate, String endDate);
    }

    interface View extends BaseView<Presenter> {
        void onProfitDetail(boolean ref, boolean lastPage, AcctTransList acctTransList);
    }
}
