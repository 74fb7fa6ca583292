/*
 * Declares both sides of the work-order query screen. Each presenter do-method starts a request,
 * and the result comes back through the matching on-method of the view.
 */
package com.ralmemex.sd.presentation.workorderquery;

import com.ralmemex.sd.data.cache.pojo.gfl.TaskList;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

public interface WorkOrderQueryContract {
    interface View extends BaseView<Presenter> {

        /**
         * ref is true when answering a refresh and false for a next-page load; lastPage tells the
         * view that no further pages follow.
         */
        void onTaskList(boolean ref, boolean lastPage,TaskList toDoList);

        void onPosModTaskStat();

        void onMerchantDetail();

        void onTaskDetail(String taskId);

    }

    interface Presenter extends BasePresenter {
        void doTaskList(boolean ref,String merName, String beginTime, String endTime,String status);

        void doPosModTaskStat();

        void doMerchantDetail(String orgCode, String channelOrgCode);

        void doTaskDetail(String taskId);

    }
}
