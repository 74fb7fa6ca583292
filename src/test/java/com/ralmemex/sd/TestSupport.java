/*
 * Shared test helpers. They run use cases through the app's UseCaseHandler and wait for the
 * callback by repeatedly idling the paused Robolectric main looper; they also hold the seed
 * credentials and a login shortcut. run, login and loginAgent all build on waitUntil, which fails
 * the test once TIMEOUT_MS of wall-clock time has passed.
 */
package com.ralmemex.sd;

import android.os.Looper;

import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.domain.executor.UseCaseHandler;
import com.ralmemex.sd.domain.interactor.UserLoginTask;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试的公共部分：等主线程上的回调、执行一个任务并取回结果、用种子账号登录。
 * 种子账号见 stubs/server/com/ralmemex/sd/stub/data.json。
 */
public final class TestSupport {

    /** 经纪人（种子账号） */
    public static final String AGENT = "13800000001";
    /** 服务人员（种子账号） */
    public static final String STAFF = "13800000002";
    /** 两个种子账号的登录密码和支付密码 */
    public static final String PASSWORD = "123456";
    public static final String PAY_PASSWORD = "666666";

    /**
     * This is measured in real time, because replies come back from background HTTP work and not
     * from the looper clock.
     */
    private static final long TIMEOUT_MS = 10000;

    private TestSupport() {
    }

    /** 主线程的消息跑完后最近的一条提示 */
    public static String toast() {
        // Pending main-thread work, such as a toast posted by a callback, runs first so that the
        // latest toast is current.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** 让主线程的消息跑起来，直到 done 为真；超时则测试失败 */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // Callbacks posted to the main thread run only when the looper is idled, so the
            // condition is checked after each idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition that becomes true just
            // at the deadline still passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** 一次执行的结果：成功时有 response，失败时有 error（onError 的消息） */
    public static final class Result<P> {
        public P response;
        public String error;
        /**
         * Set by either callback; waitUntil polls this flag.
         */
        boolean done;
    }

    /** 经 UseCaseHandler 执行任务，等到回调 */
    public static <Q extends UseCase.RequestValue, P extends UseCase.ResponseValue> Result<P> run(
            UseCase<Q, P> task, Q request) {
        final Result<P> result = new Result<>();
        UseCaseHandler.getInstance().execute(task, request, new UseCase.UseCaseCallback<P>() {
            @Override
            public void onSuccess(P response) {
                result.response = response;
                result.done = true;
            }

            @Override
            public void onError(String message) {
                result.error = message;
                result.done = true;
            }
        });
        // Returns only after one of the callbacks has set response or error.
        waitUntil(() -> result.done);
        return result;
    }

    /** 经 UserLoginTask 登录（用户随之存进 Source.userRepository） */
    public static User login(String loginId, String password) {
        Result<UserLoginTask.Response> result = run(new UserLoginTask(), new UserLoginTask.Request(loginId, password));
        // A failed login fails the test here, before getUser is reached.
        assertNull(result.error);
        return result.response.getUser();
    }

    /** 以经纪人种子账号登录 */
    public static User loginAgent() {
        return login(AGENT, PASSWORD);
    }
}
