/*
 * Runs paged list requests and a detail request through UseCaseHandler and passes each result to
 * the view it was built with. Both list requests share one page counter: a refresh resets it to
 * zero, each request pre-increments it, and a failure decrements it so the next load-more asks for
 * the same page again. lastPage is recomputed only when rows arrive; otherwise it keeps its last
 * value.
 */
package com.ralmemex.sd.presentation.installquery;

import com.ralmemex.sd.data.cache.pojo.gfl.InstallApplyList;
import com.ralmemex.sd.data.cache.pojo.sdqfb.AppTasksList;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.InstallApplyListTask;
import com.ralmemex.sd.domain.interactor.SdMyBusinessDetailTask;
import com.ralmemex.sd.domain.interactor.SdMyBusinessTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

/**
 * <pre>
 * desc   : 我的业务（装机明细）
 *
 * </pre>
 */
public class InstallQueryPresenter implements InstallQueryContract.Presenter {

    private InstallApplyListTask installApplyListTask = new InstallApplyListTask();
    private SdMyBusinessTask sdMyBusinessTask = new SdMyBusinessTask();
    private SdMyBusinessDetailTask sdMyBusinessDetailTask = new SdMyBusinessDetailTask();

    /**
     * Set in the constructor, which also registers this presenter with the view.
     */
    InstallQueryContract.View mView;
    /**
     * True when the last page received had fewer than 30 rows.
     */
    private boolean lastPage;
    private int page = 0;

    public InstallQueryPresenter(InstallQueryContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void doInstallApplyList(final boolean ref, String merName, String subStatus, String type) {
        // Example: a refresh sets page to 0 and the request asks for page 1; a following load-more
        // asks for page 2.
        if (ref) {
            page = 0;
        }
        final boolean refReturn = ref;
        UseCaseHandler.getInstance().execute(installApplyListTask
                , new InstallApplyListTask.Request(++page, merName, subStatus, type)
                , new UseCase.UseCaseCallback<InstallApplyListTask.Response>() {
                    @Override
                    public void onSuccess(InstallApplyListTask.Response response) {
                        InstallApplyList installApplyList = response.getInstallApplyList();
                        if (installApplyList != null && installApplyList.getRows() != null) {
                            // Pages are taken to hold 30 rows, so 30 rows means more may follow,
                            // while 12 rows marks the last page.
                            lastPage = 30 > installApplyList.getRows().size();
                        }
                        mView.onInstallApplyList(refReturn, lastPage, installApplyList);

                    }

                    @Override
                    public void onError(String message) {
                        // Undoes the increment so the failed page number is requested again; a
                        // failed page 3 leaves page at 2.
                        page--;
                        AndroidKit.toast(message);
                        // The view still gets a callback, with null, so it can end its loading
                        // indicator.
                        mView.onInstallApplyList(refReturn, lastPage, null);
                    }
                });
    }

    @Override
    public void doSdMyBusiness(final boolean ref, String merName) {
        if (ref) {
            page = 0;
        }
        final boolean refReturn = ref;
        UseCaseHandler.getInstance().execute(sdMyBusinessTask
                , new SdMyBusinessTask.Request(++page, merName)
                , new UseCase.UseCaseCallback<SdMyBusinessTask.Response>() {
                    @Override
                    public void onSuccess(SdMyBusinessTask.Response response) {
                        AppTasksList appTasksList = response.getAppTasksList();
                        if (appTasksList != null && appTasksList.getRows() != null) {
                            lastPage = 30 > appTasksList.getRows().size();
                        }
                        mView.onSdMyBusiness(refReturn, lastPage, appTasksList);

                    }

                    @Override
                    public void onError(String message) {
                        // Same rollback and null callback as for the install list.
                        page--;
                        AndroidKit.toast(message);
                        mView.onSdMyBusiness(refReturn, lastPage, null);
                    }
                });
    }

    @Override
    public void doSdMyBusinessDetail(String taskId) {
        // Does not touch page or lastPage; taskId is passed back with the result so the view can
        // tell which task the result belongs to.
        UseCaseHandler.getInstance().execute(sdMyBusinessDetailTask
                , new SdMyBusinessDetailTask.Request(taskId)
                , new UseCase.UseCaseCallback<SdMyBusinessDetailTask.Response>() {
                    @Override
                    public void onSuccess(SdMyBusinessDetailTask.Response response) {

                        mView.onSdMyBusinessDetail(taskId, response.getAppTasksDetail());
                    }

                    @Override
                    public void onError(String message) {
                        AndroidKit.toast(message);
                        // On error the view gets null for this task ID.
                        mView.onSdMyBusinessDetail(taskId, null);
                    }
                });
    }
}
