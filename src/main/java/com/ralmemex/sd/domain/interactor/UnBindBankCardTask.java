/*
 * Unbinds a bank card identified by id. Request builds an UnBindBankCardJsonObj around the id and
 * serializes it. It stores the JSON and its crypt3desCbcMac digest as form parameters, which
 * executeUseCase posts synchronously via ApiModel. A successful call yields a Response that
 * carries only the result status object; the body is not deserialized further.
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

/**
 * Description 解绑银行卡
 */
public class UnBindBankCardTask extends UseCase<UnBindBankCardTask.Request, UnBindBankCardTask.Response> {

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
        Default defaultResult;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            // Keeps the same Default object whose isSuccess check chose the success branch, so
            // callers read its status and respInfo from here.
            defaultResult = apiPackage.getResult();
        }

        public Default getDefault() {
            return defaultResult;
        }
    }

    /**
     * 请求参数
     */
    public static final class Request extends RequestValueAdapter {

        public Request(String id) {
            super("http://api.merchant.example/safe/account/unBindBankCard");
            try {
                // The id is passed through the constructor rather than a setter. Gson then writes
                // it as the id field alongside whatever BaseJsonObj contributes.
                UnBindBankCardJsonObj jsonObj = new UnBindBankCardJsonObj(id);
                String jsonStr = JsonSerializer.getInstance().getGson()
                        .toJson(jsonObj);
                String digest = UseCase.crypt3desCbcMac(jsonStr);
                params.put("jsonObj", jsonStr);
                params.put("digest", digest);
            } catch (UnsupportedEncodingException e) {
                // If encoding fails, the trace is printed and neither jsonObj nor digest is put,
                // yet the Request is still constructed.
                e.printStackTrace();
            }
        }
    }

    public static class UnBindBankCardJsonObj extends BaseJsonObj {
        private String id;

        public UnBindBankCardJsonObj(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
