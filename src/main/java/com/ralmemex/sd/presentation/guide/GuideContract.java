/*
 * Pairs the guide screen's view and presenter: the presenter's do-methods start the account and
 * install-list loads, and the view's on-methods get their results.
 */
package com.ralmemex.sd.presentation.guide;

import com.ralmemex.sd.data.cache.pojo.gfl.InstallApplyList;
import com.ralmemex.sd.presentation.BasePresenter;

public interface GuideContract {

    interface View extends com.ralmemex.sd.presentation.BaseView<Presenter> {

        void onAccountInfo();

        void onInstallApplyList(boolean ref, boolean lastPage, InstallApplyList installApplyList);
    }

    interface Presenter extends BasePresenter {

        void doAccountInfo();

        void doInstallApplyList(boolean ref, String merName, String subStatus, String type);
    }
}
