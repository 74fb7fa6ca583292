/*
 * Fetches the child areas of a parent id through AreaTask on the UseCaseHandler singleton, then
 * passes the rows to the view or shows the error message as a toast.
 */
package com.ralmemex.sd.presentation.area;

import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.sdqfb.AreaTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class AreaPresenter implements AreaContract.Presenter {

    private AreaContract.View view;
    private AreaTask areaTask = new AreaTask();

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void doArea(String parentId) {
        UseCaseHandler.getInstance().execute(areaTask,
                new AreaTask.Request(parentId),
                new UseCase.UseCaseCallback<AreaTask.Response>() {
                    @Override
                    public void onSuccess(AreaTask.Response response) {
                        // The view field is read only when the response arrives, so it must be set
                        // by then. A later setView sends the results of an earlier doArea to the
                        // newer view.
                        view.onArea(response.getArea().getRows());
                    }

                    @Override
                    public void onError(String errMsg) {
                        AndroidKit.toast(errMsg);
                    }
                });
    }


    @Override
    public void setView(final AreaContract.View view) {
        this.view = view;
    }
}
