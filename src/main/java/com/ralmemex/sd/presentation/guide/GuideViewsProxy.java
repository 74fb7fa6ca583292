/*
 * Sits between GuidePresenter and the two guide fragments, which are created once with the proxy
 * and kept. setPos and setMine make one of them current, give it the stored presenter and replace
 * the container's content with it. The presenter has to be set before either of them runs or the
 * fragment receives null; GuidePresenter's constructor handles that in GuideActivity.
 */
package com.ralmemex.sd.presentation.guide;

import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;

import com.ralmemex.sd.data.cache.pojo.gfl.InstallApplyList;
import com.ralmemex.sd.presentation.guide.view.MineFragment;
import com.ralmemex.sd.presentation.guide.view.PosFragment;
import com.ralmemex.sd.presentation.util.ActivityUtils;

/**
 * Forwards view callbacks to the fragment currently shown.
 */
public class GuideViewsProxy implements GuideContract.View {

    private PosFragment pos = PosFragment.newInstance();
    private MineFragment mine = MineFragment.newInstance(1);
    private GuideContract.View current;
    private GuideContract.Presenter mPresenter;

    @Override
    public void setPresenter(GuideContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String getKey() {
        // Returns an empty string while no fragment has been made current.
        return current != null ? current.getKey() : "";
    }

    public void setPos(FragmentManager fragmentManager, @IdRes int contentId) {
        setCurrent(pos);
        ActivityUtils.replaceFragmentToActivity(
                fragmentManager, pos, contentId, "PosFragment", false);
    }

    public void setMine(FragmentManager fragmentManager, @IdRes int contentId) {
        setCurrent(mine);
        ActivityUtils.replaceFragmentToActivity(
                fragmentManager, mine, contentId, "MineFragment", false);
    }

    private void setCurrent(GuideContract.View current) {
        this.current = current;
        this.current.setPresenter(mPresenter);
    }

    @Override
    public void onAccountInfo() {
        // current is null until setPos or setMine has run, so a callback before then throws a
        // NullPointerException.
        current.onAccountInfo();
    }

    @Override
    public void onInstallApplyList(boolean ref, boolean lastPage, InstallApplyList installApplyList) {
        current.onInstallApplyList(ref, lastPage, installApplyList);
    }
}
