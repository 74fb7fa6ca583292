/*
 * Connects the splash view to a sync task and a login task, both run through the shared
 * UseCaseHandler. Each success forwards the task's version or user to the view. Each error shows a
 * toast and then passes null, so failures go through the view's null branches. The constructor and
 * updateView both register this presenter with the view.
 */
package com.ralmemex.sd.presentation.splash;

import android.support.annotation.NonNull;

import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.SyncTask;
import com.ralmemex.sd.domain.interactor.UserLoginTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class SplashPresenter implements SplashContract.Presenter {

    /**
     * Both tasks are created once and reused for every call.
     */
    private SyncTask syncTask = new SyncTask();
    private UserLoginTask userLoginTask = new UserLoginTask();

    private SplashContract.View mView;

    public SplashPresenter(@NonNull SplashContract.View view) {
        mView = view;
        // Registering here gives the view its presenter as soon as construction finishes.
        mView.setPresenter(this);
    }

    /** 基类方法，暂时无用 **/
    @Override
    public void start() {}
    @Override
    public void destroy() {}

    /**
     * Callbacks still pending reach whichever view is stored in mView when they fire.
     */
    public void updateView(SplashContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void doSync() {
        UseCaseHandler.getInstance().execute(syncTask, new SyncTask.Request(), new UseCase.UseCaseCallback<SyncTask.Response>() {
            @Override
            public void onSuccess(SyncTask.Response response) {
                mView.onSync(response.getVersion());
            }
            @Override
            public void onError(String message) {
                AndroidKit.toast(message);
                // Null tells the view that the sync failed, which opens its retry dialog.
                mView.onSync(null);
            }
        });
    }

    @Override
    public void doLogin(String mobile, String password) {
        UseCaseHandler.getInstance().execute(userLoginTask, new UserLoginTask.Request(mobile, password), new UseCase.UseCaseCallback<UserLoginTask.Response>() {
            @Override
            public void onSuccess(UserLoginTask.Response response) {
                mView.onLogin(response.getUser());
            }
            @Override
            public void onError(String message) {
                AndroidKit.toast(message);
                // Null sends the view to the login screen.
                mView.onLogin(null);
            }
        });
    }
}
