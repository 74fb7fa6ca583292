/*
 * Fetches a UserDetail record with a request that names no user. Request serializes a bare
 * BaseJsonObj, derives a digest from it with crypt3desCbcMac, and executeUseCase posts both fields
 * synchronously. On success, Response maps the raw body onto UserDetail; otherwise onError
 * receives the response info.
 */
package com.ralmemex.sd.domain.interactor.sdqfb;

import com.ralmemex.sd.data.cache.pojo.sdqfb.UserDetail;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class UserDetailTask extends UseCase<UserDetailTask.Request, UserDetailTask.Response> {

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
        public Request() {
            super("https://merchant-api.example/safe/usr/userDetail");
            try {
                // The payload carries only BaseJsonObj's own fields, so the digest covers just
                // those.
                BaseJsonObj jsonObj = new BaseJsonObj();
                String body = JsonSerializer.getInstance().getGson().toJson(jsonObj);
                String digest = crypt3desCbcMac(body);
                params.put("jsonObj", body);
                params.put("digest", digest);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public static final class Response extends ResponseValueAdapter {
        UserDetail userDetail;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            // The mapping uses the whole source body, so UserDetail has to match the top-level
            // JSON. This runs only after isSuccess, so failed calls never reach it.
            this.userDetail = JsonSerializer.getInstance().getGson().fromJson(apiPackage.getSrc(),
                    UserDetail.class);
        }

        public UserDetail getUserDetail() {
            return userDetail;
        }
    }
}
