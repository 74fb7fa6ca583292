/*
 * Contract between the home view and its presenter. The presenter offers two requests, account
 * info and notice, and the view has a callback for each result, with the notice passed in as an
 * object.
 */
package com.ralmemex.sd.presentation.home;

import com.ralmemex.sd.data.cache.pojo.gfl.Notice;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

public interface HomeContract {

    interface Presenter extends BasePresenter {

        void doAccountInfo();

        void doNotice();
    }

    interface View extends BaseView<HomeContract.Presenter> {

        void onAccountInfo();

        void onNotice(Notice notice);
    }
}
