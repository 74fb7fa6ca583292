/*
 * Robolectric tests for the startup and account screens, run against the StubServer, whose saved
 * users and SMS codes the tests read back through Store. Each test builds a real activity and
 * drives it with the AppFlow helpers type and click. It then uses next to take the Intent that
 * activity started for a given class, and that is how one screen is followed to the next. Client
 * state is checked through the static Source repositories and server state through Store. Tests
 * that create users each use a phone number no other test in this class uses.
 */
package com.ralmemex.sd.presentation.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Company;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.AppFlow;
import com.ralmemex.sd.presentation.comm.widget.Input;
import com.ralmemex.sd.presentation.home.HomeActivity;
import com.ralmemex.sd.presentation.location.LocationActivity;
import com.ralmemex.sd.presentation.splash.SplashActivity;
import com.ralmemex.sd.presentation.web.WebActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ralmemex.sd.TestSupport.AGENT;
import static com.ralmemex.sd.TestSupport.PASSWORD;
import static com.ralmemex.sd.TestSupport.waitUntil;
import static com.ralmemex.sd.presentation.AppFlow.click;
import static com.ralmemex.sd.presentation.AppFlow.logIn;
import static com.ralmemex.sd.presentation.AppFlow.newUser;
import static com.ralmemex.sd.presentation.AppFlow.next;
import static com.ralmemex.sd.presentation.AppFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 启动和账号：首次启动到登录页、登录后再启动自动登录、注册、忘记密码，及被拒的输入。
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Runs once, before the first test in the class, so every test can send requests to the
     * StubServer.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.ensureStarted();
    }

    /**
     * Runs before every test; no test here calls AppFlow.sync itself.
     */
    @Before
    public void sync() {
        AppFlow.sync();
    }

    /**
     * Builds the activity with the given Intent, takes it through Robolectric's setup (create,
     * start, resume, visible) and returns the instance; an empty Intent opens AccountActivity in
     * its default form.
     */
    private static Activity start(Class<? extends Activity> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void firstStartEndsOnLogin() {
        // Built with no Intent and no stored account, so the splash screen has nothing to log in
        // with.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent login = next(splash, AccountActivity.class);
        // getIntExtra falls back to 0 when the extra is missing, so this fails both on a wrong
        // type and on no type at all.
        assertEquals(AccountActivity.TYPE_LOGIN, login.getIntExtra("type", 0));
        // The splash screen finishes itself once it has handed over to the login screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void higherServerVersionOffersTheUpdateThenGoesOn() {
        // Makes the server report version 5, which the test expects to be above the app's, so the
        // splash screen shows the update dialog.
        Store.setUpVer(5);
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The version check answers asynchronously, so the dialog is polled for rather than
            // read at once.
            waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("继续", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            // The negative button is checked to read "继续" and then pressed, and the flow must
            // still reach the login screen.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            next(splash, AccountActivity.class);
        } finally {
            // Cleared in finally, so a failing assertion cannot leave the higher version in place
            // for later tests.
            Store.setUpVer(null);
        }
    }

    @Test
    public void logInStoresAccountSoTheNextStartLogsInByItself() {
        logIn(AGENT, PASSWORD);
        // logIn must leave the account in the user repository, which the restart below reads back.
        assertEquals(AGENT, Source.userRepository.getAccount().getAccount());

        // 重启：数据源从存储重建，登录页已填好，启动页自己登录
        Source.init(RuntimeEnvironment.getApplication());
        // Opened after Source.init has rebuilt the repositories, so the filled-in password can
        // only have come from storage.
        Activity login = start(AccountActivity.class, new Intent());
        assertEquals(PASSWORD, ((EditText) login.findViewById(R.id.password)).getText().toString());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With a stored account, the splash screen skips the login screen and goes straight to
        // Home.
        next(splash, HomeActivity.class);
    }

    @Test
    public void registerWithSmsCodeAndPickedProvider() {
        // The controller is kept so the activity can be paused and resumed after the provider is
        // picked.
        ActivityController<AccountActivity> c = Robolectric.buildActivity(AccountActivity.class).setup();
        Activity act = c.get();
        // The register button on the login form switches this same activity to its register form,
        // so the later finds use act.
        click(act, R.id.register);
        String mobile = "13700000701";
        ((Input) act.findViewById(R.id.mobile)).editText.setText(mobile);
        click(act, R.id.sms);
        // The SMS request is sent asynchronously; the code for this number and the "01" kind shows
        // up in Store only once the server has handled it.
        waitUntil(() -> Store.smsCode(mobile, "01") != null);

        click(act, R.id.protocol);
        // The agreement page is opened in WebActivity with a URL under Store.base().
        assertEquals(Store.base() + "/static/agreement.html", next(act, WebActivity.class).getStringExtra("url"));
        click(act, R.id.severSpinner);
        // LocationActivity is only started, never run, so the test writes its result into
        // paramsRepository itself below.
        next(act, LocationActivity.class);
        // 服务商页选中的服务商（LocationActivity 存在参数仓库里）
        Company company = new Company();
        company.setId("C002");
        company.setName("广州北岸支付服务有限公司");
        Source.paramsRepository.setCompany(company);
        // The assertion after this depends on the screen refreshing the provider label on resume.
        c.pause().resume();
        assertEquals(company.getName(), ((TextView) act.findViewById(R.id.severSpinner)).getText().toString());

        ((Input) act.findViewById(R.id.password)).editText.setText("4321");
        ((Input) act.findViewById(R.id.passwordAgain)).editText.setText("4321");
        // The code is taken from Store, so it is the one the server issued for this number.
        type(act, R.id.code, Store.smsCode(mobile, "01"));
        // The agreement box has to be ticked before register is pressed.
        click(act, R.id.protocolCheck);
        click(act, R.id.register);
        next(act, HomeActivity.class);
        // The server-side user carries the provider id that was set in paramsRepository.
        assertEquals("C002", Store.user(mobile).companyId);
        assertEquals(mobile, Source.userRepository.getAccount().getAccount());
    }

    @Test
    public void forgotPasswordSetsANewOneAndLogsIn() {
        // A number used by no other test, since newUser creates it on the server.
        String mobile = "13700000702";
        newUser(mobile, "1111");
        Activity login = start(AccountActivity.class, new Intent());
        click(login, R.id.forgotPassword);
        // Forgot password starts a new AccountActivity; the test builds it from that Intent so it
        // gets the same extras.
        Activity reset = start(AccountActivity.class, next(login, AccountActivity.class));
        type(reset, R.id.phone, mobile);
        click(reset, R.id.codeBtn);
        // Waits for the server to record a code of the "05" kind for this number.
        waitUntil(() -> Store.smsCode(mobile, "05") != null);
        type(reset, R.id.newPassword, "2222");
        type(reset, R.id.code, Store.smsCode(mobile, "05"));
        click(reset, R.id.doReset);
        // The reset lands on Home with action extra 3, and the server then holds the new password.
        assertEquals(3, next(reset, HomeActivity.class).getIntExtra("action", 0));
        assertEquals("2222", Store.user(mobile).pwd);
    }

    @Test
    public void wrongPhoneLengthIsRefusedAtLogin() {
        Activity login = start(AccountActivity.class, new Intent());
        // Ten digits, one fewer than the other numbers here, so the check fails before any request
        // is sent.
        type(login, R.id.mobile, "1380000000");
        type(login, R.id.password, "123456");
        click(login, R.id.login);
        assertEquals("请输入正确的登录账号", ShadowToast.getTextOfLatestToast());
        // No user was stored, because the login was refused on the client.
        assertNull(Source.userRepository.getUser());
    }

    @Test
    public void differentPasswordsAreRefusedAtRegister() {
        Activity act = start(AccountActivity.class, new Intent());
        click(act, R.id.register);
        // The box is ticked first so that the password mismatch is the only reason left for
        // refusal.
        click(act, R.id.protocolCheck);
        ((Input) act.findViewById(R.id.mobile)).editText.setText("13700000703");
        ((Input) act.findViewById(R.id.password)).editText.setText("4321");
        ((Input) act.findViewById(R.id.passwordAgain)).editText.setText("4322");
        // An arbitrary code: the mismatch is refused before it could matter.
        type(act, R.id.code, "123456");
        click(act, R.id.register);
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        // No user was created on the server for the number.
        assertNull(Store.user("13700000703"));
    }

    @Test
    public void emptyCodeIsRefusedAtReset() {
        // Opens the reset form directly through its extras, with an empty mobile, and no code is
        // ever typed.
        Intent intent = new Intent().putExtra("type", AccountActivity.TYPE_FORGOT).putExtra("mobile", "");
        Activity reset = start(AccountActivity.class, intent);
        type(reset, R.id.phone, AGENT);
        type(reset, R.id.newPassword, "2222");
        click(reset, R.id.doReset);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
    }
}
