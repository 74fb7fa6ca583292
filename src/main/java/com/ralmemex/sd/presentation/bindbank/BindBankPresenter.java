/*
 * Routes the bind-bank screens' requests to four use-case tasks and sends each result back to the
 * screen that asked. Views register through addView under their own key. Each do-method looks up
 * its view by the scene name passed in, then hands a request and a callback to the shared
 * UseCaseHandler. On success the callback calls the matching view method; on error the message is
 * only shown as a toast and the view is not told. Each task object is created once per presenter
 * and reused for every call.
 */
package com.ralmemex.sd.presentation.bindbank;

import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.BindBankCardTask;
import com.ralmemex.sd.domain.interactor.QueryBankCardTask;
import com.ralmemex.sd.domain.interactor.RandomValidataCodeTask;
import com.ralmemex.sd.domain.interactor.UnBindBankCardTask;
import com.ralmemex.sd.presentation.util.AndroidKit;

import java.util.HashMap;
import java.util.Map;

public class BindBankPresenter implements BindBankContract.Presenter {

    /**
     * Holds views by the key each one returns from getKey; registering a second view with the same
     * key replaces the first.
     */
    private Map<String, BindBankContract.View> viewMap = new HashMap<>();
    private BindBankCardTask bindBankCardTask = new BindBankCardTask();
    private UnBindBankCardTask unBindBankCardTask = new UnBindBankCardTask();
    private QueryBankCardTask queryBankCardTask = new QueryBankCardTask();
    private RandomValidataCodeTask randomValidataCodeTask = new RandomValidataCodeTask();

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void addView(BindBankContract.View view) {
        // The view gets its presenter reference before it becomes reachable through the map.
        view.setPresenter(this);
        viewMap.put(view.getKey(), view);
    }

    @Override
    public void removeView(BindBankContract.View view) {
        // Removal goes by key alone, so it drops whichever view is stored under that key, even if
        // that is another instance.
        viewMap.remove(view.getKey());
    }

    @Override
    public void doUnBindBankCard(String sceneName, String id) {
        // The view is resolved now and captured by the callback, so the result goes to the view
        // that was registered when the call was made.
        final BindBankContract.View view = viewMap.get(sceneName);
        UseCaseHandler.getInstance().execute(
                unBindBankCardTask,
                new UnBindBankCardTask.Request(id),
                new UseCase.UseCaseCallback<UnBindBankCardTask.Response>() {
                    @Override
                    public void onSuccess(UnBindBankCardTask.Response response) {
                        // The view receives the id it asked to unbind rather than data from the
                        // response, and uses it to drop that row.
                        view.onUnBindBankCard(id);
                    }

                    @Override
                    public void onError(String msg) {
                        AndroidKit.toast(msg);
                    }
                });
    }

    @Override
    public void doQueryBankCard(String sceneName) {
        // With no user in the repository, no request is sent and the view gets no callback.
        if (!Source.userRepository.emptyUser()) {
            final BindBankContract.View view = viewMap.get(sceneName);
            UseCaseHandler.getInstance().execute(
                    queryBankCardTask,
                    new QueryBankCardTask.Request(),
                    new UseCase.UseCaseCallback<QueryBankCardTask.Response>() {
                        @Override
                        public void onSuccess(QueryBankCardTask.Response response) {
                            // No card data is passed here; the view reads the cards from the user
                            // repository itself.
                            view.onQueryBankCard();
                        }

                        @Override
                        public void onError(String msg) {
                            AndroidKit.toast(msg);
                        }
                    });
        }
    }

    @Override
    public void doBindBankCard(String sceneName, String bankId, String issuerId, String bankName, String cardNo, String cardName, String userName, String idenCardId, String payPasswd, String validateCode, String email, String appUserName, String mobile) {
        final BindBankContract.View view = viewMap.get(sceneName);
        // All twelve form fields go into the request in this order; the scene name only selects
        // the view.
        UseCaseHandler.getInstance().execute(
                bindBankCardTask,
                new BindBankCardTask.Request(bankId, issuerId, bankName, cardNo, cardName, userName, idenCardId, payPasswd, validateCode, email, appUserName, mobile),
                new UseCase.UseCaseCallback<BindBankCardTask.Response>() {
                    @Override
                    public void onSuccess(BindBankCardTask.Response response) {
                        view.onBindBankCard();
                    }

                    @Override
                    public void onError(String msg) {
                        AndroidKit.toast(msg);
                    }
                });
    }

    @Override
    public void doRandomValidataCode(final String sceneName, String mobile, String type) {
        final BindBankContract.View view = viewMap.get(sceneName);
        // type is already a String, so String.valueOf passes it through unchanged, or gives the
        // text "null" if it is null.
        UseCaseHandler.getInstance().execute(randomValidataCodeTask,
                new RandomValidataCodeTask.Request(mobile, String.valueOf(type)),
                new UseCase.UseCaseCallback<RandomValidataCodeTask.Response>() {
                    @Override
                    public void onSuccess(RandomValidataCodeTask.Response response) {
                        view.onRandomValidataCode(response.getDefault());
                    }

                    @Override
                    public void onError(String msg) {
                        AndroidKit.toast(msg);
                    }
                });
    }
}
