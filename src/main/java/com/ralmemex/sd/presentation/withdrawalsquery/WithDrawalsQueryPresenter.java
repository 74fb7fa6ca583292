/*
 * Drives the withdrawal query screen by running two use cases through the shared UseCaseHandler
 * and reporting to the view. Account info is shown from cache first, then shown again when the
 * fetch succeeds. Transaction rows are fetched one page at a time. page and lastPage live across
 * calls, so a load-more continues from the last request. The constructor registers itself with the
 * view, so creating the presenter is what links the pair.
 */
package com.ralmemex.sd.presentation.withdrawalsquery;

import android.support.annotation.NonNull;

import com.ralmemex.sd.data.cache.pojo.gfl.AcctTransList;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.AccountInfoTask;
import com.ralmemex.sd.domain.interactor.AccttranslistTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

/**
 * Loads account totals and paged transaction rows. While no user is stored, both calls return
 * early; the transaction list is called back with no data.
 */
public class WithDrawalsQueryPresenter implements WithDrawalsQueryContract.Presenter {

    private final WithDrawalsQueryContract.View mView;
    private AccountInfoTask accountInfoTask = new AccountInfoTask();
    private AccttranslistTask accttranslistTask = new AccttranslistTask();
    /**
     * The number of the last page requested; 0 means none yet, or that a refresh is about to start
     * over.
     */
    private int page = 0;
    /**
     * Kept across calls: an error, or a call made with no user stored, reports whatever the
     * previous request set.
     */
    private boolean lastPage;

    public WithDrawalsQueryPresenter(@NonNull WithDrawalsQueryContract.View view) {
        this.mView = view;
        // The view receives its presenter here, before any of its callbacks can use it.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void doAccountInfo() {
        if (!Source.userRepository.emptyUser()) {
            // Cached totals are shown at once, and the fetch below updates them on success.
            if (Source.userRepository.getAccountInfo() != null)
                mView.onAccountInfo();

            UseCaseHandler.getInstance().execute(accountInfoTask, new AccountInfoTask.Request(),
                    new UseCase.UseCaseCallback<AccountInfoTask.Response>() {
                        @Override
                        public void onSuccess(AccountInfoTask.Response response) {
                            mView.onAccountInfo();
                        }

                        @Override
                        public void onError(String msg) {
                            AndroidKit.toast(msg);
                        }
                    });

        }
    }

    @Override
    public void doProfitDetail(boolean ref) {
        if (!Source.userRepository.emptyUser()) {
            // page is pre-incremented below, so a refresh asks for page 1 and each load-more for
            // the next. A failed request steps the counter back so the same page is asked again.
            if (ref)
                page = 0;
            boolean refReturn = ref;
            UseCaseHandler.getInstance().execute(accttranslistTask,
                    new AccttranslistTask.Request(++page,"1", "",""),
                    new UseCase.UseCaseCallback<AccttranslistTask.Response>() {
                        @Override
                        public void onSuccess(AccttranslistTask.Response response) {
                            AcctTransList acctTransList = response.getAcctTransList();
                            if (acctTransList != null && acctTransList.getRows() != null) {
                                // A page of fewer than 30 rows is treated as the last: 30 rows
                                // means more may follow, 12 means the end. If rows are missing,
                                // the previous value stays.
                                lastPage = 30 > acctTransList.getRows().size() ? true: false;
                            }
                            mView.onProfitDetail(refReturn, lastPage, acctTransList);
                        }

                        @Override
                        public void onError(String msg) {
                            page--;
                            // The view is still called back with no data, so its refresh or
                            // load-more indicator stops.
                            mView.onProfitDetail(refReturn, lastPage, null);
                        }
                    });

        } else {
            // With no user stored, the page counter is left alone, but the view is still called so
            // its indicator ends.
            mView.onProfitDetail(ref, lastPage, null);
        }
    }
}
