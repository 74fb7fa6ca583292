/*
 * Resets the login password for a mobile number. The Request encrypts the new password with
 * crypt3des and puts it with the login id into a JSON object that has no digest. The SMS
 * validateCode is added as its own field. executeUseCase posts the form and returns the server's
 * Default result on success.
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

public class ForgetPasswordTask extends UseCase<ForgetPasswordTask.Request,
        ForgetPasswordTask.Response> {



    @Override
    protected void executeUseCase(ForgetPasswordTask.Request requestValue) {
        ApiPackage apiPackage = ApiModel.getInstance()
                .syncFormBodyCall(requestValue.getUrl(),
                        getUUID(),
                        requestValue.getParams());
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new ForgetPasswordTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public final static class Response extends ResponseValueAdapter {

        Default defaultResult;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            defaultResult = apiPackage.getResult();
        }

        public Default getDefault() {
            return defaultResult;
        }

    }


    public final static class Request extends RequestValueAdapter {


        public Request(String mobile, String password, String smscode) {
            super("http://api.server.example/usr/resetLoginPwd");

            ResetPasswordJsonObj jsonObj = new ResetPasswordJsonObj();

            try {
                // setLoginId is inherited from BaseJsonObj; the mobile number serves as the login
                // id, as in registration in AddUserTask.
                jsonObj.setLoginId(mobile);
                jsonObj.setUserNewPwd(crypt3des(password));
                String jsonObjStr = JsonSerializer.getInstance().getGson().toJson(jsonObj);
                // jsonObj is put only after encryption succeeds; if crypt3des throws, the form
                // carries no jsonObj at all.
                params.put("jsonObj", jsonObjStr);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // It sits outside the try, so validateCode is always added, even when jsonObj is
            // missing.
            params.put("validateCode", smscode);

        }


    }

    /**
     * Only the new password is declared here; loginId is set through BaseJsonObj.
     */
    public static class ResetPasswordJsonObj extends UseCase.BaseJsonObj {

        private String userNewPwd;

        public String getUserNewPwd() {
            return userNewPwd;
        }

        public void setUserNewPwd(String userNewPwd) {
            this.userNewPwd = userNewPwd;
        }
    }
}
