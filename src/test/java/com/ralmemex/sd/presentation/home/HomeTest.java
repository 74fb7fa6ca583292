/*
 * Robolectric tests for the home and "mine" screens, run against the StubServer after logging in
 * through AppFlow.logIn. The home and mine helpers give a logged-in HomeActivity, with or without
 * the mine tab selected. find searches the view tree for a label in lists that fill in
 * asynchronously. Each test drives the screen with type and click, follows each started screen
 * with next, and checks the server state through Store and the client state through the Source
 * repositories. Tests that change a user first create a fresh one with newUser under a number used
 * by no other test.
 */
package com.ralmemex.sd.presentation.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.interactor.NoticeTask;
import com.ralmemex.sd.presentation.AppFlow;
import com.ralmemex.sd.presentation.account.AccountActivity;
import com.ralmemex.sd.presentation.business.BusinessActivity;
import com.ralmemex.sd.presentation.economicman.EconomicManActivity;
import com.ralmemex.sd.presentation.income.IncomeActivity;
import com.ralmemex.sd.presentation.install.InstallActivity;
import com.ralmemex.sd.presentation.installquery.InstallQueryActivity;
import com.ralmemex.sd.presentation.myinfo.MyInfoActivity;
import com.ralmemex.sd.presentation.notice.NoticeActivity;
import com.ralmemex.sd.presentation.profitdetail.ProfitDetailFragment;
import com.ralmemex.sd.presentation.share.ShareActivity;
import com.ralmemex.sd.presentation.web.WebActivity;
import com.ralmemex.sd.presentation.workorderquery.WorkOrderQueryActivity;
import com.ralmemex.sd.stub.Store;
import com.ralmemex.sd.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.ralmemex.sd.TestSupport.AGENT;
import static com.ralmemex.sd.TestSupport.PASSWORD;
import static com.ralmemex.sd.TestSupport.STAFF;
import static com.ralmemex.sd.TestSupport.run;
import static com.ralmemex.sd.TestSupport.waitUntil;
import static com.ralmemex.sd.presentation.AppFlow.click;
import static com.ralmemex.sd.presentation.AppFlow.logIn;
import static com.ralmemex.sd.presentation.AppFlow.newUser;
import static com.ralmemex.sd.presentation.AppFlow.next;
import static com.ralmemex.sd.presentation.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 首页和“我的”：余额、公告、各区入口、两种密码、退出、公告、个人信息、邀请。
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs once, before the first test in the class, so every test can send requests to the
     * StubServer.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    /**
     * Runs before every test; the helpers below rely on it and never call AppFlow.sync themselves.
     */
    @Before
    public void sync() {
        AppFlow.sync();
    }

    /** 登录后的首页 */
    private static ActivityController<HomeActivity> home(String mobile, String pwd) {
        // The login must finish before HomeActivity is built, so the screen starts with a stored
        // user.
        logIn(mobile, pwd);
        // Returns the controller rather than the activity, so tests can later pass it a new
        // Intent.
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    /** 登录后首页的“我的” */
    private static HomeActivity mine(String mobile, String pwd) {
        HomeActivity act = home(mobile, pwd).get();
        // The mine tab is shown in the same HomeActivity, so its views are found on act.
        click(act, R.id.mine);
        return act;
    }

    /**
     * The view behind the id must be a TextView, or the cast throws ClassCastException.
     */
    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /** 页面上显示 text 的那个 TextView（等列表排好） */
    private static View find(View root, String text) {
        // Runs on every call, including each recursive one, so the clock moves forward 50 ms for
        // each view visited and pending layout can place list rows during the walk.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Matches only on exact text; e.g. "系统升级通知" does not match a label with extra text around
        // it.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Searches depth first in child order and returns the first match, so if two rows show
            // the same text the earlier one wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means no view anywhere in the tree showed the text, which lets waitUntil keep
        // polling.
        return null;
    }

    @Test
    public void homeShowsBalanceAndNoticesAndOpensEachArea() {
        HomeActivity act = home(AGENT, PASSWORD).get();
        // Waits until the account info has loaded and the money label shows its current amount
        // exactly as String.valueOf formats it.
        waitUntil(() -> Source.userRepository.getAccountInfo() != null
                && text(act, R.id.money).equals(String.valueOf(Source.userRepository.getAccountInfo().getCurrAmt())));
        // The expected figure comes from the data the StubServer returns for AGENT.
        assertEquals("昨日收益(元): 17.5", text(act, R.id.yesterday));
        // The notice line is shown only after the notices have loaded, so it is polled for.
        waitUntil(() -> act.findViewById(R.id.info).getVisibility() == View.VISIBLE);
        assertEquals("系统升级通知", text(act, R.id.info));
        assertEquals(View.VISIBLE, act.findViewById(R.id.messageIcon).getVisibility());
        // AGENT gets no sixth tab; STAFF does, as the next test checks.
        assertEquals(View.INVISIBLE, act.findViewById(R.id.tab6).getVisibility());

        click(act, R.id.tab1);
        // The first tab opens InstallActivity with the TYPE_SDINSTALL type extra.
        assertEquals(InstallActivity.TYPE_SDINSTALL, next(act, InstallActivity.class).getIntExtra("type", 0));
        click(act, R.id.tab2);
        next(act, BusinessActivity.class);
        click(act, R.id.tab3);
        next(act, EconomicManActivity.class);
        click(act, R.id.tab4);
        next(act, IncomeActivity.class);
        click(act, R.id.tab5);
        next(act, InstallQueryActivity.class);
        click(act, R.id.info);
        assertEquals(Store.base() + "/static/notice1.html", next(act, WebActivity.class).getStringExtra("url"));
        // The banner's first child is taken to be its ViewPager, and the first page of that
        // ViewPager is tapped.
        ViewPager banner = (ViewPager) ((ViewGroup) act.findViewById(R.id.banner)).getChildAt(0);
        banner.getChildAt(0).performClick();
        assertEquals(Store.base() + "/static/ad1.html", next(act, WebActivity.class).getStringExtra("url"));
        click(act, R.id.more);
        next(act, NoticeActivity.class);

        // The detail area is not a new activity: it swaps ProfitDetailFragment into the content
        // container.
        click(act, R.id.detailLayer);
        assertTrue(act.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ProfitDetailFragment);
    }

    @Test
    public void noticesPageAndATappedOneIsRead() {
        HomeActivity home = home(STAFF, PASSWORD).get();
        // STAFF gets the sixth tab, which opens the work-order query.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tab6).getVisibility());
        click(home, R.id.tab6);
        next(home, WorkOrderQueryActivity.class);
        click(home, R.id.rightNavBtn);
        // NoticeActivity is built from the Intent the home screen started, so it gets the same
        // extras.
        Activity act = Robolectric.buildActivity(NoticeActivity.class, next(home, NoticeActivity.class)).setup().get();
        // A one-element array, because the lambda can only assign to an element of an effectively
        // final local.
        View[] row = new View[1];
        // Polls until the notice list has drawn the row, keeping that row for the tap below.
        waitUntil(() -> (row[0] = find(act.getWindow().getDecorView(), "系统升级通知")) != null);
        assertTrue(find(act.getWindow().getDecorView(), "费率调整通知") != null);

        ((View) row[0].getParent()).performClick();
        // The tapped notice opens its page in WebActivity.
        assertEquals(Store.base() + "/static/notice1.html", next(act, WebActivity.class).getStringExtra("url"));
        // 标记已读的请求不等结果；替身上它随后变成已读
        String flag = "0";
        // Up to 100 rounds of fetching page 1 of the notices and reading the first row's flag,
        // stopping early once it reads "1"; the first row is taken to be the notice that was
        // tapped.
        for (int i = 0; i < 100 && !"1".equals(flag); i++) {
            flag = run(new NoticeTask(), new NoticeTask.Request(1)).response.getNotice().getRows().get(0).getSignFlag();
        }
        assertEquals("1", flag);
    }

    @Test
    public void changeLoginPasswordFromMine() {
        String mobile = "13700000711";
        newUser(mobile, "1111");
        // A logged-in HomeActivity with the mine tab shown, for the fresh user.
        HomeActivity mine = mine(mobile, "1111");
        // 个人信息里换了手机号：验证码仍发给登录账号，替身也按它核对
        click(mine, R.id.phone);
        Activity info = Robolectric.buildActivity(MyInfoActivity.class, next(mine, MyInfoActivity.class)).setup().get();
        // Waits until the info screen has loaded and shows the user's phone.
        waitUntil(() -> text(info, R.id.phone).equals(mobile));
        type(info, R.id.phone, "13911119910");
        click(info, R.id.doSave);
        waitUntil(info::isFinishing);
        // Store still finds the user under the login account, even though the mobile field now
        // holds the new number.
        assertEquals("13911119910", Store.user(mobile).mobile);
        click(mine, R.id.modifyPassword);
        Intent intent = next(mine, AccountActivity.class);
        assertEquals(AccountActivity.TYPE_MODIFY, intent.getIntExtra("type", 0));
        Activity act = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        // The form shows the login account, not the changed mobile, and the field cannot be
        // edited.
        assertEquals(mobile, text(act, R.id.phone));
        assertFalse(act.findViewById(R.id.phone).isEnabled());
        type(act, R.id.oldPassword, "1111");
        type(act, R.id.newPassword, "3333");
        click(act, R.id.codeBtn);
        // Waits for the server to record a code of the "06" kind for the login account.
        waitUntil(() -> Store.smsCode(mobile, "06") != null);
        type(act, R.id.code, Store.smsCode(mobile, "06"));
        click(act, R.id.doReset);
        assertEquals(3, next(act, HomeActivity.class).getIntExtra("action", 0));
        assertEquals("3333", Store.user(mobile).pwd);
        // The client's stored account also gets the new password, not only the server.
        assertEquals("3333", Source.userRepository.getAccount().getPassword());
    }

    @Test
    public void changePayPasswordFromMine() {
        String mobile = "13700000712";
        newUser(mobile, "1111");
        HomeActivity mine = mine(mobile, "1111");
        click(mine, R.id.modifyPayPassword);
        Intent intent = next(mine, AccountActivity.class);
        assertEquals(AccountActivity.TYPE_MODIFY_PAY, intent.getIntExtra("type", 0));
        Activity act = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        type(act, R.id.newPassword, "135790");
        // The new pay password and its repeat match, so nothing is refused on the client.
        type(act, R.id.newPasswordAga, "135790");
        click(act, R.id.codeBtn);
        // Waits for the server to record a code of the "04" kind for the login account.
        waitUntil(() -> Store.smsCode(mobile, "04") != null);
        type(act, R.id.code, Store.smsCode(mobile, "04"));
        click(act, R.id.doReset);
        // Success is seen as the activity finishing itself, followed by the pay password stored on
        // the server.
        waitUntil(act::isFinishing);
        assertEquals("135790", Store.user(mobile).payPwd);
    }

    @Test
    public void logOutFromMineEndsOnLogin() {
        // The controller is kept so the Home Intent started at logout can be passed back into the
        // same activity.
        ActivityController<HomeActivity> c = home(AGENT, PASSWORD);
        click(c.get(), R.id.mine);
        click(c.get(), R.id.loginOutLayer);
        // Logging out empties both the user and the stored account.
        assertTrue(Source.userRepository.emptyUser());
        assertNull(Source.userRepository.getAccount());
        // 首页是 singleTop：新的 Intent 交给它自己
        c.newIntent(next(c.get(), HomeActivity.class));
        // Receiving that Intent makes Home move on to the login screen.
        assertEquals(AccountActivity.TYPE_LOGIN, next(c.get(), AccountActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void myInfoIsShownAndSaved() {
        String mobile = "13700000713";
        newUser(mobile, "1111");
        HomeActivity mine = mine(mobile, "1111");
        click(mine, R.id.phone);
        Activity act = Robolectric.buildActivity(MyInfoActivity.class, next(mine, MyInfoActivity.class)).setup().get();
        waitUntil(() -> text(act, R.id.phone).equals(mobile));
        assertEquals("深圳南海收单服务有限公司", text(act, R.id.service));
        type(act, R.id.name, "赵六");
        type(act, R.id.email, "zhaoliu@mail.example");
        click(act, R.id.doSave);
        waitUntil(act::isFinishing);
        assertEquals("赵六", Store.user(mobile).name);
        assertEquals("zhaoliu@mail.example", Store.user(mobile).email);
    }

    @Test
    public void inviteHandsTheRegisterLinkOn() {
        HomeActivity mine = mine(AGENT, PASSWORD);
        click(mine, R.id.share);
        Activity act = Robolectric.buildActivity(ShareActivity.class, next(mine, ShareActivity.class)).setup().get();
        click(act, R.id.shareWx);
        // The started Intent carries the share Intent in EXTRA_INTENT, the way a chooser Intent
        // does.
        Intent send = next(act).getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text holds the register link with the current account, AGENT, as introducer.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("register?introducer=" + AGENT));
        assertEquals("成功了", ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
    }

    @Test
    public void expiredLoginOpensTheLoginScreen() {
        // A hand-made User with id "1" is put into the repository without any login, so the next
        // request goes out with it.
        User stale = new User();
        stale.setId("1");
        stale.setLoginId("19900000000");
        Source.userRepository.setUser(stale);
        // A single notices request is enough for the expired login to be detected.
        run(new NoticeTask(), new NoticeTask.Request(1));
        // The login screen is started asynchronously, so the test waits for a started activity
        // before taking it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so the login screen replaces every screen in the
        // task.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The stale user is cleared from the repository as well.
        assertTrue(Source.userRepository.emptyUser());
    }
}
