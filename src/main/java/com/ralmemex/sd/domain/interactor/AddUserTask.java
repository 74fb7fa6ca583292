/*
 * Registers a new user account. The Request builds an AddUser record from the mobile number and
 * password, encrypts the password with crypt3des and serializes the record as jsonObj. It then
 * adds the SMS code, the device model and the IMEI as separate form fields, and no digest is
 * attached. executeUseCase posts the form synchronously and, on success, exposes the server's
 * Default result through the Response.
 */
package com.ralmemex.sd.domain.interactor;

import android.text.TextUtils;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;
import com.ralmemex.sd.presentation.util.AndroidKit;

import java.io.UnsupportedEncodingException;

public class AddUserTask extends UseCase<AddUserTask.Request,
        AddUserTask.Response> {



    @Override
    protected void executeUseCase(AddUserTask.Request requestValue) {
        ApiPackage apiPackage = ApiModel.getInstance()
                .syncFormBodyCall(requestValue.getUrl(),
                        getUUID(),
                        requestValue.getParams());
        // On failure the caller gets only respInfo, with no Response object.
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new AddUserTask.Response(apiPackage));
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


        /**
         * agentCode and dvpCode may be null or empty; AddUser turns both into empty strings.
         */
        public Request(String mobile, String password, String smscode, String agentCode, String dvpCode) {
            super("http://api.server.example/usr/register");


            AddUser addUser = new AddUser(mobile, password, agentCode, dvpCode);
            try {
                // The password is replaced with its encrypted form before serialization. If
                // crypt3des throws, the trace is printed and userPwd keeps the value passed in,
                // which is then serialized as it is.
                addUser.setUserPwd(crypt3des(addUser.getUserPwd()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String jsonObjStr = JsonSerializer.getInstance().getGson().toJson(addUser);
            params.put("jsonObj", jsonObjStr);
            params.put("validateCode", smscode);
            // Device model and IMEI are read from AndroidKit when the Request is constructed, not
            // when it is executed.
            params.put("phoneType", AndroidKit.getModle());
            params.put("imei", AndroidKit.getIMEI());
        }


    }

    /**
     * Plain registration record that does not extend BaseJsonObj, so only the fields declared here
     * are serialized.
     */
    static class AddUser {
        private String loginId;
        private String userPwd;
        private String mobile;
        private String email;
        private String payPassword;
        private String agentCompanyCode;
        private String dvpCode;
        /**
         * Starts as "1.0" and goes into the registration JSON unless setApiVerion changes it
         * before serialization.
         */
        private String apiVerion = "1.0";

        /**
         * The mobile number doubles as loginId, and email and payPassword start empty. For
         * example, agentCode null and dvpCode "D1" give agentCompanyCode "" and dvpCode "D1".
         */
        AddUser(String mobile, String password, String agentCode, String dvpCode) {
            loginId = mobile;
            userPwd = password;
            this.mobile = mobile;
            email = "";
            payPassword = "";
            this.agentCompanyCode = TextUtils.isEmpty(agentCode) ? "" : agentCode;
            this.dvpCode = TextUtils.isEmpty(dvpCode) ? "" : dvpCode;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPayPassword() {
            return payPassword;
        }

        public void setPayPassword(String payPassword) {
            this.payPassword = payPassword;
        }

        public String getAgentCompanyCode() {
            return agentCompanyCode;
        }

        public void setAgentCompanyCode(String agentCompanyCode) {
            this.agentCompanyCode = agentCompanyCode;
        }

        public String getDvpCode() {
            return dvpCode;
        }

        public void setDvpCode(String dvpCode) {
            this.dvpCode = dvpCode;
        }
    }


}
