/*
 * Submits a user's name, email and mobile. Request fills a SubmitUserInfoJsonObj, serializes it
 * with Gson, and sends it as jsonObj next to a digest computed from that same string.
 * executeUseCase posts the form synchronously through ApiModel. It reports success with a Response
 * that only wraps the package, or failure with the result's response info.
 */
package com.ralmemex.sd.domain.interactor.sdqfb;

import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class SubmitUserInfoTask extends UseCase<SubmitUserInfoTask.Request, SubmitUserInfoTask.Response> {

    @Override
    protected void executeUseCase(Request requestValues) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(requestValues.getUrl(), getUUID(),
                requestValues.getParams());
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static final class Request extends RequestValueAdapter {
        /**
         * Arguments go into the payload as given, nulls included, with no check of the email or
         * mobile format.
         */
        public Request(String name, String email, String mobile) {
            super("https://merchant-api.example/safe/usr/submitUserInfo");
            try {
                SubmitUserInfoJsonObj jsonObj = new SubmitUserInfoJsonObj();
                jsonObj.setName(name);
                jsonObj.setEmail(email);
                jsonObj.setMobile(mobile);
                String body = JsonSerializer.getInstance().getGson().toJson(jsonObj);
                // If encoding throws here, the exception is only printed and neither jsonObj nor
                // digest is put into params.
                String digest = crypt3desCbcMac(body);
                params.put("jsonObj", body);
                params.put("digest", digest);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Extends BaseJsonObj, so its inherited fields are serialized alongside name, email and
     * mobile.
     */
    public static class SubmitUserInfoJsonObj extends BaseJsonObj {

        private String name;
        private String email;
        private String mobile;

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEmail() {
            return this.email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return this.mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

    }

    public static final class Response extends ResponseValueAdapter {
        /**
         * No body is parsed; callers read only what ResponseValueAdapter exposes from the package.
         */
        public Response(ApiPackage apiPackage) {
            super(apiPackage);
        }
    }
}
