/*
 * Drives the bank-query screens through one presenter shared by several fragments. Views register
 * in a map under their getKey() value. Each do method looks its view up by key, runs a use case
 * through UseCaseHandler with a request built from repository values, and on success passes the
 * result to that view; any error is shown as a toast. doBankList is the one synchronous path,
 * reading a parameter list straight from the user repository.
 */
package com.ralmemex.sd.presentation.bankquery;

import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.QueryBankCityTask;
import com.ralmemex.sd.domain.interactor.QueryBankProvTask;
import com.ralmemex.sd.domain.interactor.QueryBankTask;
import com.ralmemex.sd.domain.interactor.QueryCityCodeTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankQueryPresenter implements BankQueryContract.Presenter {
    /**
     * One view per key: adding a second view with the same key replaces the first, and removing by
     * key drops whichever view is stored.
     */
    private Map<String, BankQueryContract.View> viewMap = new HashMap<>();

    /**
     * Each task object is created once and reused for every request of its kind.
     */
    private QueryBankProvTask queryBankProvTask = new QueryBankProvTask();
    private QueryBankCityTask queryBankCityTask = new QueryBankCityTask();
    private QueryBankTask queryBankTask = new QueryBankTask();
    private QueryCityCodeTask queryCityCodeTask = new QueryCityCodeTask();

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void doNext(String key) {
        // Precondition: a view must be registered under key.
        viewMap.get(key).onNext();
    }

    @Override
    public void addView(BankQueryContract.View view) {
        // The view gets its presenter before it is stored, so it can call back as soon as it is
        // registered.
        view.setPresenter(this);
        viewMap.put(view.getKey(), view);
    }

    @Override
    public void removeView(BankQueryContract.View view) {
        viewMap.remove(view.getKey());
    }


    @Override
    public void doBankList(String key) {
        List<Version.ParamData> list = Source.userRepository.getVersion().getParamTypeWithKey("bankhq");
        viewMap.get(key).onBankList(list);
    }

    @Override
    public void doQueryBankProv(String key) {
        // The view is read before execution and captured by the callback, so the result goes to
        // this instance even if another view is later registered under the same key.
        BankQueryContract.View view = viewMap.get(key);
        UseCaseHandler.getInstance().execute(queryBankProvTask, new QueryBankProvTask.Request(
                        Source.paramsRepository.getBank().getKey()),
                new UseCase.UseCaseCallback<QueryBankProvTask.Response>() {
                    @Override
                    public void onSuccess(QueryBankProvTask.Response response) {
                        view.onQueryBankProv(response.getBankProv());
                    }

                    @Override
                    public void onError(String errorMessage) {
                        AndroidKit.toast(errorMessage);
                    }
                });
    }

    @Override
    public void doQueryBankCity(String key) {
        BankQueryContract.View view = viewMap.get(key);
        // The second request argument is passed as an empty string.
        UseCaseHandler.getInstance().execute(queryBankCityTask, new QueryBankCityTask.Request(
                        Source.paramsRepository.getBank().getKey(), ""),
                new UseCase.UseCaseCallback<QueryBankCityTask.Response>() {
                    @Override
                    public void onSuccess(QueryBankCityTask.Response response) {
                        view.onQueryBankCity(response.getBankCity());
                    }

                    @Override
                    public void onError(String errorMessage) {
                        AndroidKit.toast(errorMessage);
                    }
                });
    }

    @Override
    public void doQueryBank(String key) {
        BankQueryContract.View view = viewMap.get(key);
        UseCaseHandler.getInstance().execute(queryBankTask, new QueryBankTask.Request(
                        Source.userRepository.getBankAreaCode().getCityCode(),
                        Source.paramsRepository.getBank().getKey()),
                new UseCase.UseCaseCallback<QueryBankTask.Response>() {
                    @Override
                    public void onSuccess(QueryBankTask.Response response) {
                        // The response content is not passed on; the view receives null, and
                        // FinalBankFragment reads the branch list from Source.userRepository
                        // instead.
                        view.onQueryBank(null);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        AndroidKit.toast(errorMessage);
                    }
                });
    }

    @Override
    public void doQueryCityCodeTask(String key) {
        BankQueryContract.View view = viewMap.get(key);
        // The request carries no parameters, and success only signals the view without data.
        UseCaseHandler.getInstance().execute(queryCityCodeTask, new QueryCityCodeTask.Request(),
                new UseCase.UseCaseCallback<QueryCityCodeTask.Response>() {
                    @Override
                    public void onSuccess(QueryCityCodeTask.Response response) {
                        view.onQueryCityCodeTask();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        AndroidKit.toast(errorMessage);
                    }
                });
    }
}
