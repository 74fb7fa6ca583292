/*
 * Base for one kind of request. UseCaseHandler calls run on a worker thread, run stores the
 * callback for that thread, and executeUseCase does the work and reports through
 * getUseCaseCallback. The class also holds the crypto helpers that request values use: a 3DES
 * CBC-MAC digest, and 3DES encryption under the app key or the user's token. BaseJsonObj is the
 * shared JSON body, filled from the current user when it is built.
 */
package com.ralmemex.sd.domain.executor;

import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.presentation.util.IOUtils;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * 用例基类：executeUseCase 在后台线程运行，结果经 getUseCaseCallback 交回。
 * 同一个任务对象可以被多次、并发地执行，所以回调按每次执行绑定在执行它的线程上。
 */
public abstract class UseCase<Q extends UseCase.RequestValue, P extends UseCase.ResponseValue> {

    /**
     * 应用密钥（32位十六进制，即16字节的3DES密钥）：请求摘要和登录前发送的密码都用它。
     */
    public static final String APP_KEY = "5AEE8A4B88F106F1D74F21DD4CF9DBD1";

    /**
     * CBC-MAC 的初始向量
     */
    public static final String MAC_IV = "00000000000000000000000000000000";

    private final ThreadLocal<UseCaseCallback<P>> useCaseCallback = new ThreadLocal<>();

    void run(Q requestValues, UseCaseCallback<P> callback) {
        useCaseCallback.set(callback);
        try {
            executeUseCase(requestValues);
        } finally {
            // remove clears the slot after each run, so a pooled thread that is reused does not
            // keep the old callback.
            useCaseCallback.remove();
        }
    }

    protected abstract void executeUseCase(Q requestValues);

    /**
     * Only works on the thread inside run: called from another thread, or after run returns, it
     * gives null.
     */
    public UseCaseCallback<P> getUseCaseCallback() {
        return useCaseCallback.get();
    }

    /**
     * 每个请求一个标签
     */
    public String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * 3DES（ECB，PKCS5填充）加密，密钥为应用密钥，结果为十六进制串
     */
    public static String crypt3des(String src) throws UnsupportedEncodingException {
        return crypt3des(src, APP_KEY);
    }

    /**
     * 3DES CBC-MAC 摘要，密钥为应用密钥，结果为32位十六进制串
     */
    public static String crypt3desCbcMac(String src) throws UnsupportedEncodingException {
        return IOUtils.bytes2Hex(IOUtils.des3CbcMac(src.getBytes("UTF-8"),
                IOUtils.strTobcdhex(APP_KEY, 0), IOUtils.strTobcdhex(MAC_IV, 0)));
    }

    /**
     * 与 crypt3des 相同，密钥为登录时服务器下发的令牌
     */
    public static String crypt3desWithToken(String src) throws UnsupportedEncodingException {
        // Needs a logged-in user, because getUser() is dereferenced without a check.
        return crypt3des(src, Source.userRepository.getUser().getToken());
    }

    private static String crypt3des(String src, String key) throws UnsupportedEncodingException {
        return IOUtils.bytes2Hex(IOUtils.cryptDat_3des(src.getBytes("UTF-8"),
                IOUtils.strTobcdhex(key, 1), 0));
    }

    /**
     * 请求参数
     */
    public interface RequestValue {
    }

    /**
     * 返回值
     */
    public interface ResponseValue {
    }

    public interface UseCaseCallback<R> {
        void onSuccess(R response);

        void onError(String message);
    }

    /**
     * 请求 json 的公共部分：接口版本和当前登录用户
     */
    public static class BaseJsonObj {
        private String apiVerion = "1.0";
        private String loginId;
        private String intUserId;

        public BaseJsonObj() {
            // Before login both ids stay null. After login they copy the user at the moment this
            // object is built, not when it is serialized.
            if (!Source.userRepository.emptyUser()) {
                loginId = Source.userRepository.getUser().getLoginId();
                intUserId = Source.userRepository.getUser().getId();
            }
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }
    }
}
