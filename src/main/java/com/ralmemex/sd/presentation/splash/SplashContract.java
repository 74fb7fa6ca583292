/*
 * Pairs the splash presenter, which takes a login with phone and password and a sync request, with
 * views notified through onSync with a Version and onLogin with a User.
 */
package com.ralmemex.sd.presentation.splash;

import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.presentation.BasePresenter;
import com.ralmemex.sd.presentation.BaseView;

public interface SplashContract {

    interface Presenter extends BasePresenter {

        void doLogin(String phone, String password);

        void doSync();

    }

    interface View extends BaseView<Presenter> {

        void onSync(Version version);

        void onLogin(User user);

    }

}
