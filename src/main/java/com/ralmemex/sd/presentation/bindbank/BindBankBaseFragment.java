/*
 * Base for bind-bank screens: it keeps the shared presenter reference, gives the contract's
 * callbacks empty defaults for subclasses to override, and unregisters from the presenter when the
 * view is destroyed.
 */
package com.ralmemex.sd.presentation.bindbank;

import android.support.v4.app.Fragment;

import com.ralmemex.sd.data.cache.pojo.Default;

public abstract class BindBankBaseFragment extends Fragment implements BindBankContract.View {

    BindBankContract.Presenter mPresenter;

    @Override
    public void setPresenter(BindBankContract.Presenter presenter) {
        mPresenter = presenter;
    }
    @Override
    public void onQueryBankCard() {

    }

    @Override
    public void onUnBindBankCard(String id) {

    }

    @Override
    public void onBindBankCard() {

    }

    @Override
    public void onRandomValidataCode(Default aDefault) {

    }

    /**
     * removeView undoes the addView that subclasses make in onCreateView, so mPresenter must be
     * set by then.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mPresenter.removeView(this);
    }
}
