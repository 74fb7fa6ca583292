/*
 * Runs the location screen's two requests through the shared UseCaseHandler and passes their
 * results to the view it was built with. The constructor registers itself on that view, so
 * building the presenter is what wires the view to it. An error from either task is shown as a
 * toast and never reaches the view.
 */
package com.ralmemex.sd.presentation.location;

import android.support.annotation.NonNull;

import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.QueryCompanyTask;
import com.ralmemex.sd.domain.interactor.sdqfb.AreaTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class LocationPresenter implements LocationContract.Presenter {

    private final LocationContract.View mView;

    /**
     * A single QueryCompanyTask is reused for every company query, while doArea builds a new
     * AreaTask on each call.
     */
    private QueryCompanyTask queryCompanyTask=new QueryCompanyTask();

    public LocationPresenter(@NonNull LocationContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void doQueryCompany(String termInfo,String areaName) {
        UseCaseHandler.getInstance().execute(queryCompanyTask, new QueryCompanyTask.Request(termInfo,areaName), new UseCase.UseCaseCallback<QueryCompanyTask.Response>() {
            @Override
            public void onSuccess(QueryCompanyTask.Response response) {
                // The view receives whatever company list the response holds, and LocationFragment
                // ignores a null one.
                mView.onQueryCompany(response.getCompanyList());
            }

            @Override
            public void onError(String msg) {
                AndroidKit.toast(msg);
            }
        });
    }

    @Override
    public void doArea(String parentId, String remarks) {
        UseCaseHandler.getInstance().execute(new AreaTask(), new AreaTask.Request(parentId,remarks), new UseCase.UseCaseCallback<AreaTask.Response>() {
            @Override
            public void onSuccess(AreaTask.Response response) {
                mView.onArea(response.getArea());
            }

            @Override
            public void onError(String msg) {
                AndroidKit.toast(msg);
            }
        });
    }
}
