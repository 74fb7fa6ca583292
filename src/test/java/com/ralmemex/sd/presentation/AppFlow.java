/*
 * Helpers for presentation tests that go through the app's real screens. sync and newUser prepare
 * backend state through use cases. logIn fills in the login form and waits for the home screen.
 * next, click and type act on an activity directly. next waits until the activity's shadow records
 * a start and then consumes that intent.
 */
package com.ralmemex.sd.presentation;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmemex.sd.R;
import com.ralmemex.sd.TestSupport;
import com.ralmemex.sd.domain.interactor.AddUserTask;
import com.ralmemex.sd.domain.interactor.RandomValidataCodeTask;
import com.ralmemex.sd.domain.interactor.SyncTask;
import com.ralmemex.sd.presentation.account.AccountActivity;
import com.ralmemex.sd.presentation.home.HomeActivity;
import com.ralmemex.sd.stub.Store;

import org.robolectric.Robolectric;

import static com.ralmemex.sd.TestSupport.run;
import static com.ralmemex.sd.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 走应用自己的界面：同步版本参数、在登录页登录、等页面打开的下一个页面。
 */
public final class AppFlow {

    private AppFlow() {
    }

    /** 版本参数（启动页同步的那些），注册页、首页要读 */
    public static void sync() {
        // The registration and home screens read the synced parameters, so this runs before those
        // screens are built.
        assertNull(run(new SyncTask(), new SyncTask.Request()).error);
    }

    /** 替身上的新用户（注册接口），登录密码 pwd */
    public static void newUser(String mobile, String pwd) {
        newUser(mobile, pwd, "");
    }

    /** 同上，用经纪人的推广码 dvpCode 注册 */
    public static void newUser(String mobile, String pwd, String dvpCode) {
        run(new RandomValidataCodeTask(), new RandomValidataCodeTask.Request(mobile, "01"));
        // The code is read back from the stub store with the same mobile and type it was requested
        // under.
        assertNull(run(new AddUserTask(), new AddUserTask.Request(mobile, pwd, Store.smsCode(mobile, "01"), "C001", dvpCode)).error);
    }

    /** 在登录页登录，到首页为止 */
    public static void logIn(String mobile, String pwd) {
        Activity login = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.password)).setText(pwd);
        // The click starts the login task; next then idles the looper until the start of
        // HomeActivity is recorded.
        login.findViewById(R.id.login).performClick();
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
    }

    /** 等 activity 要求打开下一个页面，取出它的 Intent */
    public static Intent next(Activity activity) {
        // peek leaves the intent in place while polling; get then removes it, so a second call
        // waits for a later start.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** 下一个页面是 cls */
    public static Intent next(Activity activity, Class<?> cls) {
        Intent intent = next(activity);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Clicks the view, then idles the main looper once, because waitUntil checks its condition
     * only after an idle.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife 的防连点在下一条主线程消息里复原
        TestSupport.waitUntil(() -> true);
    }

    /**
     * The view is looked up in the whole activity, not only in a fragment's view.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
