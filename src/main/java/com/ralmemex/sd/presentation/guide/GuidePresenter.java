/*
 * Loads account info and a paged install list for the guide screen through UseCaseHandler and
 * reports results to its view, which in GuideActivity is GuideViewsProxy. The constructor
 * registers this presenter with that view. page and lastPage persist between calls: each list
 * request asks for the page after the last one fetched, and a failed request steps page back so it
 * can be retried.
 */
package com.ralmemex.sd.presentation.guide;

import com.ralmemex.sd.data.cache.pojo.gfl.InstallApplyList;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.AccountInfoTask;
import com.ralmemex.sd.domain.interactor.InstallApplyListTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class GuidePresenter implements GuideContract.Presenter {

    GuideContract.View mView;
    private AccountInfoTask accountInfoTask = new AccountInfoTask();
    private InstallApplyListTask installApplyListTask = new InstallApplyListTask();
    private int page = 0;
    private boolean lastPage;

    public GuidePresenter(GuideContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void doAccountInfo(){
        // With no user stored, this returns without any request or callback.
        if (Source.userRepository.emptyUser()) {
            return;
        }

        // Cached account info is reported at once and again after the refresh succeeds, so the
        // view may be notified twice.
        if (Source.userRepository.getAccountInfo() != null) {
            mView.onAccountInfo();
        }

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

    @Override
    public void doInstallApplyList(boolean ref, String merName, String subStatus, String type) {

        // Example: ref true resets page to 0, so ++page requests page 1; the next call with ref
        // false requests page 2.
        if (ref) page = 0;
        final boolean refReturn = ref;

        UseCaseHandler.getInstance().execute(installApplyListTask, new InstallApplyListTask.Request(++page, merName, subStatus, type), new UseCase.UseCaseCallback<InstallApplyListTask.Response>() {
            @Override
            public void onSuccess(InstallApplyListTask.Response response) {
                InstallApplyList installApplyList = response.getInstallApplyList();

                // a page with fewer than 30 rows is the last one
                if (installApplyList != null &&
                        installApplyList.getRows() != null)
                    lastPage = 30 > installApplyList.getRows().size();
                // If the list or its rows are null, lastPage keeps its value from the previous
                // response.
                mView.onInstallApplyList(refReturn, lastPage, installApplyList);
            }

            @Override
            public void onError(String message) {
                AndroidKit.toast(message);
                // Example: if a request for page 3 fails, page returns to 2, so the next
                // non-refresh call asks for page 3 again.
                page--;
                // A failure still reaches the view, with a null list and the previous lastPage
                // value.
                mView.onInstallApplyList(refReturn, lastPage, null);
            }
        });
    }

    public GuideContract.View getView() {
        return mView;
    }

}
