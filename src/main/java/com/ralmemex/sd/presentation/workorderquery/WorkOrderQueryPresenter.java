/*
 * Turns the work-order screen's requests into use-case calls through the shared UseCaseHandler and
 * reports each result to the view. The task list is paged: page and lastPage persist between
 * calls, a refresh restarts at page 1, and a failed request rolls the counter back. The other
 * three calls toast their errors, and the two detail calls wrap the request in a loading dialog
 * that is dismissed on success and on error alike.
 */
package com.ralmemex.sd.presentation.workorderquery;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.ralmemex.sd.data.cache.pojo.gfl.TaskList;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.MerchantDetailTask;
import com.ralmemex.sd.domain.interactor.PosModTaskStatTask;
import com.ralmemex.sd.domain.interactor.TaskDetailTask;
import com.ralmemex.sd.domain.interactor.TaskListTask;
import com.ralmemex.sd.presentation.util.ActivityUtils;
import com.ralmemex.sd.presentation.util.AndroidKit;

/**
 * Holds the task-list paging state. page is the last page requested since the last refresh, and lastPage
 * comes from the last page that returned rows.
 */
public class WorkOrderQueryPresenter implements WorkOrderQueryContract.Presenter {

    private boolean lastPage;
    private int page = 0;
    private TaskListTask taskListTask = new TaskListTask();//任务列表
    private PosModTaskStatTask posModTaskStatTask  = new PosModTaskStatTask(); //完成工单
    private MerchantDetailTask merchantDetailTask  = new MerchantDetailTask();  //商户详情
    private TaskDetailTask taskDetailTask  = new TaskDetailTask();  //任务详情

    private final WorkOrderQueryContract.View mView; // 视图接口

    /**
     * Registering on the view here is what gives the fragment its presenter, so the presenter must
     * be built before the fragment's view is created.
     */
    public WorkOrderQueryPresenter(@NonNull WorkOrderQueryContract.View view) {
        mView = view; // 将 View 保存在接口中
        mView.setPresenter(this); // 为每个 View 关联 Presenter
    }

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
    }

    /**
     * 任务列表
     */
    @Override
    public void doTaskList(boolean ref,String merName, String beginTime, String endTime,String status) {
        if(ref){
            this.page = 0;
        }
        final boolean refReturn = ref;
        // Pre-increment makes a refresh ask for page 1 and each load-more for the page after the
        // last one requested; reqPage keeps this request's number for the error path.
        final int reqPage = ++this.page;
        UseCaseHandler.getInstance().execute(taskListTask, new TaskListTask.Request(reqPage,merName,beginTime,endTime,status), new UseCase.UseCaseCallback<TaskListTask.Response>() {
            @Override
            public void onSuccess(TaskListTask.Response response) {
                TaskList taskList = response.getTaskList();
                if(null != taskList && null != taskList.getRows()){
                    // Fewer than 30 rows marks the last page: 30 rows gives false, 12 gives true.
                    // When taskList or its rows are null, lastPage keeps its previous value.
                    lastPage = 30 > taskList.getRows().size();
                }
                mView.onTaskList(refReturn,lastPage,taskList);
            }
            @Override
            public void onError(String message) {
                // Rolls back only if no newer request has moved page since: a failed page 3 resets
                // page to 2, so the next load-more asks for 3 again.
                if(page == reqPage){
                    page = reqPage - 1;
                }
                // The view gets null and the old lastPage, so it stops its spinner without adding
                // rows.
                mView.onTaskList(refReturn,lastPage,null);
            }
        });
    }

    /**
     * 关闭任务
     */
    @Override
    public void doPosModTaskStat() {
        // Works on the row currently held in the params repository; the new status is written into
        // that same row object, which the view then redraws.
        TaskList.TaskRows row = Source.paramsRepository.pullTaskListRows();
        UseCaseHandler.getInstance().execute(posModTaskStatTask, new PosModTaskStatTask.Request(row.getId()), new UseCase.UseCaseCallback<PosModTaskStatTask.Response>() {
            @Override
            public void onSuccess(PosModTaskStatTask.Response response) {
                row.setStatus(response.getWorkOrderStatus().getStatus());
                row.setExpand(false);
                mView.onPosModTaskStat();
            }
            @Override
            public void onError(String message) {
                AndroidKit.toast(message);
            }
        });
    }

    /**
     * 商户详情
     */
    @Override
    public void doMerchantDetail(String orgCode, String channelOrgCode) {
        // The cast requires the view to be a Fragment; the dialog lives in its child fragment
        // manager and is dismissed in both callbacks.
        ActivityUtils.loading(((Fragment) mView).getChildFragmentManager());
        UseCaseHandler.getInstance().execute(merchantDetailTask, new MerchantDetailTask.Request(orgCode, channelOrgCode), new UseCase.UseCaseCallback<MerchantDetailTask.Response>() {
            @Override
            public void onSuccess(MerchantDetailTask.Response response) {
                ActivityUtils.dismiss(((Fragment)mView).getChildFragmentManager());
                // Stored before the view is notified, so the detail is already in the repository
                // when the detail screen opens.
                Source.paramsRepository.pushMerchantDetail(response.getMerchantDetail());
                mView.onMerchantDetail();
            }
            @Override
            public void onError(String message) {
                ActivityUtils.dismiss(((Fragment)mView).getChildFragmentManager());
                AndroidKit.toast(message);
            }
        });
    }

    /**
     * 任务详情
     */
    @Override
    public void doTaskDetail(String taskId) {
        ActivityUtils.loading(((Fragment) mView).getChildFragmentManager());
        UseCaseHandler.getInstance().execute(taskDetailTask, new TaskDetailTask.Request(taskId), new UseCase.UseCaseCallback<TaskDetailTask.Response>() {
            @Override
            public void onSuccess(TaskDetailTask.Response response) {
                ActivityUtils.dismiss(((Fragment)mView).getChildFragmentManager());
                // The response is not forwarded; the view receives only the id it asked for.
                mView.onTaskDetail(taskId);
            }
            @Override
            public void onError(String message) {
                ActivityUtils.dismiss(((Fragment)mView).getChildFragmentManager());
                AndroidKit.toast(message);
            }
        });
    }

}
