/*
 * Declares the bind-bank contract: the View receives result callbacks, and the Presenter keeps
 * registered views and runs queries, unbinding, binding and validation-code requests. Every
 * request takes a key, which callers fill from their TAG or getKey.
 */
package com.ralmemex.sd.presentation.bindbank;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

public interface BindBankContract {
    interface View extends BaseView<Presenter> {
        void onQueryBankCard();

        void onUnBindBankCard(String id);

        void onBindBankCard();

        void onRandomValidataCode(Default d);

    }

    /**
     * Views are added and removed explicitly, so a view must call removeView when it goes away.
     */
    interface Presenter extends BasePresenter {
        void addView(View view);

        void removeView(View view);

        void doQueryBankCard(String key);

        void doUnBindBankCard(String key,String id);

        void doBindBankCard(String key, String bankId, String issuerId, String bankName, String cardNo, String cardName, String userName, String idenCardId, String payPasswd, String validateCode, String email, String appUserName,String mobile);


        void doRandomValidataCode(String key, String mobile,String type);
    }
}
