/*
 * Loads the home screen's data through use cases run by UseCaseHandler and reports the results
 * back to the view. The constructor registers itself through setPresenter, so creating it is what
 * gives the fragment its presenter. Account info is requested only when a user is stored, and any
 * cached info is shown before the refresh. Notices are requested on every call. Errors from either
 * task are shown as a toast.
 */
package com.ralmemex.sd.presentation.home;

import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.AccountInfoTask;
import com.ralmemex.sd.domain.interactor.NoticeTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class HomePresenter implements HomeContract.Presenter {

    HomeContract.View mView;

    public HomePresenter(HomeContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    private AccountInfoTask accountInfoTask = new AccountInfoTask();

    @Override
    public void doAccountInfo() {
        // Without a stored user, neither the cached display nor the request happens.
        if (!Source.userRepository.emptyUser()) {
            // Shows the cached numbers at once; onSuccess makes the view read the repository
            // again.
            if (Source.userRepository.getAccountInfo() != null) mView.onAccountInfo();
            UseCaseHandler.getInstance().execute(accountInfoTask, new AccountInfoTask.Request(), new UseCase.UseCaseCallback<AccountInfoTask.Response>() {
                @Override
                public void onSuccess(AccountInfoTask.Response response) {
                    mView.onAccountInfo();
                }

                @Override
                public void onError(String message) {
                    AndroidKit.toast(message);
                }
            });
        }
    }

    private NoticeTask noticeTask = new NoticeTask();

    @Override
    public void doNotice() {
        // Each call builds a new request but reuses the same task object.
        UseCaseHandler.getInstance().execute(noticeTask, new NoticeTask.Request(1), new UseCase.UseCaseCallback<NoticeTask.Response>() {
            @Override
            public void onSuccess(NoticeTask.Response response) {
                mView.onNotice(response.getNotice());
            }

            @Override
            public void onError(String message) {
                AndroidKit.toast(message);
            }
        });
    }

}
