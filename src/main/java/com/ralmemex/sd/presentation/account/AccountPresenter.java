/*
 * Runs the account requests for the views registered with it. Each do method looks up the view by
 * key, starts the matching task through UseCaseHandler, and on success calls that view's callback
 * on the main thread. Only login touches stored state, saving the account after a successful
 * response.
 */
package com.ralmemex.sd.presentation.account;

import com.ralmemex.sd.data.cache.pojo.Account;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.AddUserTask;
import com.ralmemex.sd.domain.interactor.ForgetPasswordTask;
import com.ralmemex.sd.domain.interactor.ModifyAcctPwdTask;
import com.ralmemex.sd.domain.interactor.ModifyLoginTask;
import com.ralmemex.sd.domain.interactor.RandomValidataCodeTask;
import com.ralmemex.sd.domain.interactor.UserLoginTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter shared by the account views. Each view registers under its getKey(), and each result
 * goes to the view registered under the key passed with the request; errors are only toasted.
 */
public class AccountPresenter implements AccountContract.Presenter {

    /**
     * Keyed by getKey(); adding a second view with the same key replaces the first.
     */
    private Map<String, AccountContract.View> viewMap = new HashMap<>();
    /**
     * Each task object is made once and reused for every request. UseCase keeps callbacks per
     * thread, so overlapping requests on one task stay separate.
     */
    private UserLoginTask userLoginTask = new UserLoginTask();
    private AddUserTask addUserTask = new AddUserTask();
    private RandomValidataCodeTask randomValidataCodeTask = new RandomValidataCodeTask();
    private ModifyLoginTask modifyLoginTask = new ModifyLoginTask();
    private ModifyAcctPwdTask modifyAcctPwdTask = new ModifyAcctPwdTask();
    private ForgetPasswordTask forgetPasswordTask = new ForgetPasswordTask();

    /**
     * Nothing happens at start or destroy; views come and go through addView and removeView.
     */
    @Override
    public void start() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void addView(AccountContract.View view) {
        // setPresenter runs before the view is stored, so the view already has its presenter by
        // the time any result can reach it.
        view.setPresenter(this);
        viewMap.put(view.getKey(), view);
    }

    @Override
    public void removeView(AccountContract.View view) {
        // Removing a key that was never added does nothing.
        viewMap.remove(view.getKey());
    }

    @Override
    public void doLogin(String key, String mobile, String pwd) {
        // The view is looked up when the request starts and captured, so removing it afterwards
        // does not stop this result from reaching it.
        final AccountContract.View view = viewMap.get(key);
        UseCaseHandler.getInstance().execute(userLoginTask, new UserLoginTask.Request(mobile, pwd),
                new UseCase.UseCaseCallback<UserLoginTask.Response>() {
                    @Override
                    public void onSuccess(UserLoginTask.Response response) {
                        // 保存账号，下次启动自动登录，登录页也据此填好
                        Source.userRepository.setAccount(new Account(mobile, pwd));
                        // save runs after setAccount, so the new account is written together with
                        // the user and version.
                        Source.userRepository.save();
                        // The user handed to the view comes from the response, not from the
                        // repository.
                        view.onLogin(response.getUser());
                    }

                    @Override
                    public void onError(String msg) {
                        // Runs on the main thread, because MainThreadCallback posts it there.
                        AndroidKit.toast(msg);
                    }
                });
    }

    @Override
    public void doRandomValidataCode(String key, String mobile, String businessType) {
        final AccountContract.View view = viewMap.get(key);
        UseCaseHandler.getInstance().execute(randomValidataCodeTask, new RandomValidataCodeTask.Request(mobile, businessType),
                new UseCase.UseCaseCallback<RandomValidataCodeTask.Response>() {
                    @Override
                    public void onSuccess(RandomValidataCodeTask.Response response) {
                        // Unlike the other requests, this one passes the response's Default on to
                        // the view.
                        view.onRandomValidataCode(response.getDefault());
                    }

                    @Override
                    public void onError(String msg) {
                        AndroidKit.toast(msg);
                    }
                });
    }

    @Override
    public void doAddUser(String key, String mobile, String pwd, String sms, String companyId, String agentCode) {
        final AccountContract.View view = viewMap.get(key);
        // 服务商 id 作 agentCompanyCode，经纪人推广码作 dvpCode
        UseCaseHandler.getInstance().execute(addUserTask, new AddUserTask.Request(mobile, pwd, sms, companyId, agentCode),
                new UseCase.UseCaseCallback<AddUserTask.Response>() {
                    @Override
                    public void onSuccess(AddUserTask.Response response) {
                        // 注册只返回结果，不带用户
                        view.onAddUser(null);
                    }

                    @Override
                    public void onError(String msg) {
                        AndroidKit.toast(msg);
                    }
                });
    }

    @Override
    public void doModifyPwd(String key, String pwd, String newPwd, String code) {
        final AccountContract.View view = viewMap.get(key);
        UseCaseHandler.getInstance().execute(modifyLoginTask, new ModifyLoginTask.Request(pwd, newPwd, code),
                new UseCase.UseCaseCallback<ModifyLoginTask.Response>() {
                    @Override
                    public void onSuccess(ModifyLoginTask.Response response) {
                        // No data from the response is used; the view only learns that the change
                        // succeeded.
                        view.onModifyPwd();
                    }

                    @Override
                    public void onError(String msg) {
                        AndroidKit.toast(msg);
                    }
                });
    }

    @Override
    public void doModifyAcctPwd(String key, String newPayPwd, String code) {
        final AccountContract.View view = viewMap.get(key);
        // Only the new pay password and the code are sent, with no current password.
        UseCaseHandler.getInstance().execute(modifyAcctPwdTask, new ModifyAcctPwdTask.Request(newPayPwd, code),
                new UseCase.UseCaseCallback<ModifyAcctPwdTask.Response>() {
                    @Override
                    public void onSuccess(ModifyAcctPwdTask.Response response) {
                        view.onModifyAcctPwd();
                    }

                    @Override
                    public void onError(String msg) {
                        AndroidKit.toast(msg);
                    }
                });
    }

    @Override
    public void doForgetPwd(String key, String mobile, String newPwd, String code) {
        final AccountContract.View view = viewMap.get(key);
        // Unlike doModifyPwd, this sends the mobile number and no old password.
        UseCaseHandler.getInstance().execute(forgetPasswordTask, new ForgetPasswordTask.Request(mobile, newPwd, code),
                new UseCase.UseCaseCallback<ForgetPasswordTask.Response>() {
                    @Override
                    public void onSuccess(ForgetPasswordTask.Response response) {
                        view.onForgetPwd();
                    }

                    @Override
                    public void onError(String msg) {
                        AndroidKit.toast(msg);
                    }
                });
    }
}
