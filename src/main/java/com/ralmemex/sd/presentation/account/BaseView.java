/*
 * Gives AccountContract.View an empty default for every callback, so an account Fragment can
 * extend it and override only the results it handles; setPresenter keeps nothing.
 */
package com.ralmemex.sd.presentation.account;

import android.support.v4.app.Fragment;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.gfl.User;

/**
 * 账号页面的基类：空回调，子类只实现自己要的结果。
 */
public class BaseView extends Fragment implements AccountContract.View {

    @Override
    public void setPresenter(AccountContract.Presenter presenter) {
    }

    @Override
    public String getKey() {
        // Null unless a subclass overrides getKey.
        return null;
    }

    @Override
    public void onLogin(User user) {
    }

    @Override
    public void onAddUser(User user) {
    }

    @Override
    public void onRandomValidataCode(Default result) {
    }

    @Override
    public void onModifyPwd() {
    }

    @Override
    public void onModifyAcctPwd() {
    }

    @Override
    public void onForgetPwd() {
    }
}
