/*
 * Connects the withdrawal view to three use cases run through UseCaseHandler: account info, bank
 * card query and cash application. Each success only notifies the view, which then reads the
 * results from Source.userRepository. Each error shows its message as a toast. The constructor
 * registers itself with the view, so creating the presenter is enough to wire the two together.
 */
package com.ralmemex.sd.presentation.withdrawals;

import android.support.annotation.NonNull;

import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.AccountInfoTask;
import com.ralmemex.sd.domain.interactor.ApplyCashTask;
import com.ralmemex.sd.domain.interactor.QueryBankCardTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

public class WithDrawalsPresenter implements WithDrawalsContract.Presenter {

    private QueryBankCardTask queryBankCardTask;
    private AccountInfoTask accountInfoTask;
    private ApplyCashTask applyCashTask;
    private final WithDrawalsContract.View mView;

    public WithDrawalsPresenter(@NonNull WithDrawalsContract.View view) {
        queryBankCardTask = new QueryBankCardTask();
        accountInfoTask = new AccountInfoTask();
        applyCashTask = new ApplyCashTask();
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
    public void doAccountInfo() {

        // show cached data right away, then refresh
        if (Source.userRepository.getAccountInfo() != null) {
            mView.onAccountInfo();
        }

        // The view's onAccountInfo may therefore run twice, once from the cache and once after
        // this task succeeds.
        UseCaseHandler.getInstance().execute(accountInfoTask, new AccountInfoTask.Request(), new UseCase.UseCaseCallback<AccountInfoTask.Response>() {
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


    @Override
    public void doQueryBankCard() {
        UseCaseHandler.getInstance().execute(queryBankCardTask, new QueryBankCardTask.Request(), new UseCase.UseCaseCallback<QueryBankCardTask.Response>() {
            @Override
            public void onSuccess(QueryBankCardTask.Response response) {
                // The response is not passed on; the view reads the refreshed card from the
                // repository.
                mView.onQueryBankCard();
            }

            @Override
            public void onError(String msg) {
                AndroidKit.toast(msg);
            }
        });
    }


    @Override
    public void doApplyCash(String bkId, String amount, String payPasswd) {
        UseCaseHandler.getInstance().execute(applyCashTask, new ApplyCashTask.Request(bkId, amount, payPasswd), new UseCase.UseCaseCallback<ApplyCashTask.Response>() {
            @Override
            public void onSuccess(ApplyCashTask.Response response) {
                // The server's response info text is toasted before the view closes the screen.
                AndroidKit.toast(response.getDefault().getRespInfo());
                mView.onApplyCash();
            }

            @Override
            public void onError(String msg) {
                AndroidKit.toast(msg);
            }
        });
    }

}
