package com.ralmemex.sd.presentation.workordermine;

import android.support.annotation.NonNull;

/**
 * 我的（服务人员）：the view reads the user itself, so the presenter has nothing to load.
 */
public class WorkOrderMinePresenter implements WorkOrderMineContract.Presenter {

    private final WorkOrderMineContract.View mView;

    public WorkOrderMinePresenter(@NonNull WorkOrderMineContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
    }
}
