/*
 * Exercises the account use cases end to end against the stub server. Each test calls run and then
 * checks both the task result and what Source.userRepository holds afterwards. Registration reads
 * the SMS code straight from the stub's Store. The failure cases are a wrong password, a wrong
 * code, a locally built user and a stopped server, and three of them expect the stored user to be
 * empty afterwards.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.TestSupport;
import com.ralmemex.sd.data.cache.pojo.gfl.AccountInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.stub.Store;
import com.ralmemex.sd.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralmemex.sd.TestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * 账户任务：注册、登录、账户信息，经 UseCaseHandler、ApiModel 和后台替身（真的 HTTP）。
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTasksTest {

    @BeforeClass
    public static void startServer() {
        // ensureStarted is used both here and to restart the server after
        // unreachableServerIsReported stops it.
        StubServer.ensureStarted();
    }

    @Test
    public void registerWithSmsCodeThenLogInAndReadAccount() {
        String mobile = "13900000101";
        // The code is read back from the stub with the same mobile and the same type, "01", that
        // it was requested under.
        assertNull(run(new RandomValidataCodeTask(), new RandomValidataCodeTask.Request(mobile, "01")).error);
        String code = Store.smsCode(mobile, "01");
        assertNull(run(new AddUserTask(), new AddUserTask.Request(mobile, "4321", code, "C001", "")).error);

        User user = TestSupport.login(mobile, "4321");
        assertEquals(mobile, Source.userRepository.getUser().getLoginId());
        // Login stores the user in the repository and carries the 32-character token that the stub
        // issued.
        assertEquals(32, user.getToken().length());

        assertNull(run(new AccountInfoTask(), new AccountInfoTask.Request()).error);
        assertEquals(0, Source.userRepository.getAccountInfo().getCurrAmt(), 0.001);
    }

    @Test
    public void agentReadsYesterdaysIncome() {
        TestSupport.loginAgent();
        assertNull(run(new AccountInfoTask(), new AccountInfoTask.Request()).error);
        AccountInfo info = Source.userRepository.getAccountInfo();
        // These figures come from the seeded agent's ledger in the stub's data.
        assertEquals(12.5, info.getProfitMerYestoday(), 0.001);
        assertEquals(5, info.getProfitIntrYestoday(), 0.001);
        assertEquals(42.5, info.getProfitMerAll(), 0.001);
    }

    @Test
    public void wrongPasswordIsRefused() {
        TestSupport.Result<UserLoginTask.Response> result =
                run(new UserLoginTask(), new UserLoginTask.Request(TestSupport.AGENT, "654321"));
        assertEquals("用户名或密码错误", result.error);
        assertTrue(Source.userRepository.emptyUser());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        String mobile = "13900000102";
        run(new RandomValidataCodeTask(), new RandomValidataCodeTask.Request(mobile, "01"));
        // This picks a code that cannot match: if the stub issued 000000, then 111111 is sent
        // instead.
        String wrong = "000000".equals(Store.smsCode(mobile, "01")) ? "111111" : "000000";
        assertEquals("验证码错误", run(new AddUserTask(), new AddUserTask.Request(mobile, "4321", wrong, "C001", "")).error);
        // The refused sign-up must not have created the account, so logging in with it fails.
        assertNotNull(run(new UserLoginTask(), new UserLoginTask.Request(mobile, "4321")).error);
    }

    @Test
    public void expiredLoginClearsTheUser() {
        // A user built locally that never logged in; the account request made with it fails, and
        // the repository is expected to drop it.
        User stale = new User();
        stale.setId("1");
        stale.setLoginId("19900000000");
        Source.userRepository.setUser(stale);
        assertNotNull(run(new AccountInfoTask(), new AccountInfoTask.Request()).error);
        assertTrue(Source.userRepository.emptyUser());
    }

    @Test
    public void unreachableServerIsReported() {
        // With the server stopped the login's HTTP call fails; the finally block restarts it so
        // later tests in the class can still reach it.
        StubServer.stop();
        try {
            TestSupport.Result<UserLoginTask.Response> result =
                    run(new UserLoginTask(), new UserLoginTask.Request(TestSupport.AGENT, TestSupport.PASSWORD));
            assertNotNull(result.error);
            assertTrue(Source.userRepository.emptyUser());
        } finally {
            StubServer.ensureStarted();
        }
    }
}
