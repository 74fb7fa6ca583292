/*
 * Pairs the list screen with its presenter: the presenter has one request method per query, and
 * each result comes back on the view's matching callback.
 */
package com.ralmemex.sd.presentation.installquery;

import com.ralmemex.sd.data.cache.pojo.gfl.InstallApplyList;
import com.ralmemex.sd.data.cache.pojo.sdqfb.AppTasksDetail;
import com.ralmemex.sd.data.cache.pojo.sdqfb.AppTasksList;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

/**
 * <pre>
 * desc   : 我的业务（装机明细）
 *
 * </pre>
 */
public interface InstallQueryContract {

    interface View extends BaseView<Presenter> {

        /**
         * ref is true for a page-one refresh and false for load-more; lastPage means no further
         * page is expected; the list is null after an error.
         */
        void onInstallApplyList(boolean ref, boolean lastPage, InstallApplyList installApplyList);

        void onSdMyBusiness(boolean ref, boolean lastPage, AppTasksList appTasksList);

        void onSdMyBusinessDetail(String taskId, AppTasksDetail appTasksDetail);
    }

    interface Presenter extends BasePresenter {

        void doInstallApplyList(boolean ref, String merName, String subStatus, String type);

        void doSdMyBusiness(boolean ref, String merName);

        void doSdMyBusinessDetail(String taskId);
    }
}
