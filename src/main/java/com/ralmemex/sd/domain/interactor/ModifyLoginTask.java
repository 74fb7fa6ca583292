/*
 * Changes the login password. Request wraps the current and new passwords in NewPasswordJsonObj,
 * replaces each with its crypt3desWithToken output, serializes the object, signs it with
 * crypt3desCbcMac, and then adds the SMS validation code. executeUseCase posts the params
 * synchronously through ApiModel. On success the Response keeps the package's Default result; on
 * failure onError receives the server's response info.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

/** 修改登录密码 */
public class ModifyLoginTask extends UseCase<ModifyLoginTask.Request, ModifyLoginTask.Response> {

    @Override
    protected void executeUseCase(Request requestValues) {
        // Runs on the current thread and blocks until the server answers.
        ApiPackage pkg = ApiModel.getInstance().syncFormBodyCall(requestValues.getUrl(), getUUID(), requestValues.getParams());
        if (pkg.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(pkg));
        } else {
            getUseCaseCallback().onError(pkg.getResult().getRespInfo());
        }
    }

    /** jsonObj报文 */
    public static class NewPasswordJsonObj extends BaseJsonObj {

        private String userPwd;
        private String userNewPwd;

        public NewPasswordJsonObj(String userPwd, String userNewPwd) {
            this.userPwd = userPwd;
            this.userNewPwd = userNewPwd;
        }

        public String getUserPwd() {
            return userPwd;
        }

        public void setUserPwd(String userPwd) {
            this.userPwd = userPwd;
        }

        public String getUserNewPwd() {
            return userNewPwd;
        }

        public void setUserNewPwd(String userNewPwd) {
            this.userNewPwd = userNewPwd;
        }
    }

    public static final class Response extends ResponseValueAdapter {

        Default defaultResult;

        public Response(ApiPackage pkg) {
            super(pkg);
            // The Default result is stored as-is; no body parsing is done for this call.
            defaultResult = pkg.getResult();
        }

        public Default getDefault() {
            return defaultResult;
        }
    }

    public static final class Request extends RequestValueAdapter {

        /**
         * @param password    该用户密码
         * @param newPassword 新密码
         * @param smsCode     校验码
         */
        public Request(String password, String newPassword, String smsCode) {
            super("http://sd.service.example/usr/modifyLoginPwd");
            // The constructor stores the passwords as given; the next two lines overwrite both
            // fields before the object is serialized.
            NewPasswordJsonObj obj = new NewPasswordJsonObj(password, newPassword);
            try {
                // Each password goes through crypt3desWithToken on its own, and both must be
                // replaced before toJson so that the JSON and its digest carry only transformed
                // values.
                obj.setUserPwd(crypt3desWithToken(obj.getUserPwd()));
                obj.setUserNewPwd(crypt3desWithToken(obj.getUserNewPwd()));
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(obj);
                // The digest covers only the JSON string, not validateCode.
                String digest = crypt3desCbcMac(jsonObj);
                this.params.put("jsonObj", jsonObj);
                this.params.put("digest", digest);
            } catch (UnsupportedEncodingException e) {
                // If either crypt step throws, jsonObj and digest are never added, but
                // validateCode below still is.
                e.printStackTrace();
            }
            // This line sits outside the try block, so validateCode is always put, even when
            // building the signed body fails.
            this.params.put("validateCode", smsCode);

        }
    }

}
