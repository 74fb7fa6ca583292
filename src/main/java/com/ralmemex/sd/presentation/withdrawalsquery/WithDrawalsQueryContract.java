/*
 * Links the view and presenter of the withdrawal query screen. The presenter loads account totals
 * and paged transaction rows, and it reports results through the view's two callbacks.
 */
package com.ralmemex.sd.presentation.withdrawalsquery;

import com.ralmemex.sd.data.cache.pojo.gfl.AcctTransList;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

public interface WithDrawalsQueryContract {
    interface View extends BaseView<Presenter> {
        void onAccountInfo();
        /**
         * ref is true for a refresh answer and false for a next-page answer; acctTransList may be
         * null when the request failed or no user is stored.
         */
        void onProfitDetail(boolean ref, boolean lastPage, AcctTransList acctTransList);
    }

    interface Presenter extends BasePresenter{
        void doAccountInfo();
        void doProfitDetail(boolean ref);
    }
}
