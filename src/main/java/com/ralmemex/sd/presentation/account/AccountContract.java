/*
 * Declares the pair the account screens use: the presenter runs the requests, and a view receives
 * only the success callback that fits its request. View has no error callback.
 */
package com.ralmemex.sd.presentation.account;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.presentation.BasePresenter;

/**
 * 账号：登录、注册、验证码、修改登录密码、修改支付密码、忘记密码。
 * 每个请求带上发起它的 view 的 key，结果只回到那个 view。
 */
public interface AccountContract {

    /**
     * Extends the BaseView interface in the presentation package, not the account BaseView
     * fragment of the same name.
     */
    interface View extends com.ralmemex.sd.presentation.BaseView<Presenter> {

        void onLogin(User user);

        /**
         * AccountPresenter always passes null here.
         */
        void onAddUser(User user);

        /**
         * AccountPresenter passes the Default carried by the response.
         */
        void onRandomValidataCode(Default result);

        void onModifyPwd();

        void onModifyAcctPwd();

        void onForgetPwd();
    }

    interface Presenter extends BasePresenter {

        void addView(View view);

        void removeView(View view);

        /**
         * key must be one registered through addView, and the result goes to that view.
         */
        void doLogin(String key, String mobile, String pwd);

        void doRandomValidataCode(String key, String mobile, String businessType);

        void doAddUser(String key, String mobile, String pwd, String sms, String companyId, String agentCode);

        void doModifyPwd(String key, String pwd, String newPwd, String code);

        void doModifyAcctPwd(String key, String newPayPwd, String code);

        void doForgetPwd(String key, String mobile, String newPwd, String code);
    }
}
