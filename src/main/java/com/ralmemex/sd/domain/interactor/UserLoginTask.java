/*
 * Logs a user in with a mobile number and password. Request encrypts the password with crypt3des
 * before serializing a UserLoginJsonObj. It then adds the device model and IMEI from AndroidKit as
 * extra form parameters; unlike the other tasks, no digest is attached. executeUseCase posts the
 * form synchronously through ApiModel. On success the Response parses the User and stores and
 * persists it in Source.userRepository before the callback receives it.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.User;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.presentation.util.AndroidKit;

import java.io.UnsupportedEncodingException;

/**
 * Description 用户登录接口
 */
public class UserLoginTask extends UseCase<UserLoginTask.Request, UserLoginTask.Response> {

    @Override
    protected void executeUseCase(Request requestValue) {
        ApiModel apiModel = ApiModel.getInstance();
        ApiPackage apiPackage = apiModel.syncFormBodyCall(requestValue.getUrl(),
                getUUID(), requestValue.getParams());
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    /**
     * 返回值
     */
    public static final class Response extends ResponseValueAdapter {
        User user;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            user = JsonSerializer.getInstance().deserializeUser(apiPackage.getSrc());
            // A body that yields no User still produces a successful Response, but the repository
            // is left untouched and getUser returns null.
            if (user != null) {
                Source.userRepository.setUser(user);
                // setUser comes first so that save() persists the newly logged-in user.
                Source.userRepository.save();
            }
        }

        public User getUser() {
            return user;
        }
    }

    /**
     * 请求参数
     */
    public static final class Request extends RequestValueAdapter {

        public Request(String mobile, String password) {
            super("http://api.merchant.example/usr/login");
            UserLoginJsonObj userLogin = new UserLoginJsonObj(mobile, password);
            try {
                // The encrypted value replaces the plain password on the same object, so this must
                // happen before the toJson call below.
                userLogin.setUserPwd(UseCase.crypt3des(userLogin.getUserPwd()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String jsonObj = JsonSerializer.getInstance().getGson().toJson(userLogin);
            getParams().put("jsonObj", jsonObj);
            getParams().put("phoneType", AndroidKit.getModle());
            getParams().put("imei", AndroidKit.getIMEI());
        }
    }

    /**
     * This class does not extend BaseJsonObj and carries its own apiVerion field. Gson serializes
     * that field with the fixed value 1.0 unless the setter changes it.
     */
    public static class UserLoginJsonObj {
        private String apiVerion = "1.0";
        private String loginId;
        private String userPwd;

        public UserLoginJsonObj(String mobile, String password) {
            loginId = mobile;
            userPwd = password;
        }

        public String getApiVerion() {
            return apiVerion;
        }

        public void setApiVerion(String apiVerion) {
            this.apiVerion = apiVerion;
        }

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public String getUserPwd() {
            return userPwd;
        }

        public void setUserPwd(String userPwd) {
            this.userPwd = userPwd;
        }
    }
}
