/*
 * A Fragment base that keeps the presenter it is given and supplies empty guide-view callbacks.
 */
package com.ralmemex.sd.presentation.guide;

import android.support.v4.app.Fragment;

import com.ralmemex.sd.data.cache.pojo.gfl.InstallApplyList;

public class BaseView extends Fragment implements GuideContract.View {

    protected GuideContract.Presenter mPresenter;

    @Override
    public void setPresenter(GuideContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Returns null, while GuideViewsProxy returns an empty string when no fragment is current.
     */
    @Override
    public String getKey() {
        return null;
    }

    @Override
    public void onAccountInfo() {

    }

    @Override
    public void onInstallApplyList(boolean ref, boolean lastPage, InstallApplyList installApplyList) {

    }
}
