/*
 * Sends a cash request for an amount against the bank entry bkId. The Request encrypts the pay
 * password with crypt3desWithToken, serializes bkId, amount and the encrypted password to JSON,
 * and adds a MAC digest of that text. executeUseCase posts it synchronously and reports success
 * with the server's Default result.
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

public class ApplyCashTask extends UseCase<ApplyCashTask.Request,
        ApplyCashTask.Response> {



    @Override
    protected void executeUseCase(ApplyCashTask.Request requestValue) {
        ApiPackage apiPackage = ApiModel.getInstance()
                .syncFormBodyCall(requestValue.getUrl(),
                        getUUID(),
                        requestValue.getParams());
        // Only a result whose isSuccess is true produces a Response; otherwise respInfo alone goes
        // to onError.
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new ApplyCashTask.Response(apiPackage));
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
         * amount is a string forwarded untouched, so its formatting is whatever the caller passes.
         */
        public Request(String bkId, String amount, String payPasswd) {
            super("http://api.server.example/safe/account/applyCash");
            try {
                ApplyCashJsonObj jsonObj = new ApplyCashJsonObj();
                jsonObj.setBkId(bkId);
                jsonObj.setAmount(amount);
                // Encryption happens before serialization, so both the JSON and its digest contain
                // the encrypted password, not the plain one.
                jsonObj.setPayPasswd(crypt3desWithToken(payPasswd));
                String jsonObjStr = JsonSerializer.getInstance().getGson().toJson(jsonObj);
                // If either helper throws, the catch below leaves params without jsonObj and
                // digest.
                String digest = crypt3desCbcMac(jsonObjStr);
                params.put("jsonObj", jsonObjStr);
                params.put("digest", digest);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Gson form of the request body; by the time it is serialized, payPasswd already holds the
     * encrypted text.
     */
    public static class ApplyCashJsonObj extends UseCase.BaseJsonObj {

        private String bkId;
        private String amount;
        private String payPasswd;

        public String getBkId() {
            return bkId;
        }

        public void setBkId(String bkId) {
            this.bkId = bkId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPayPasswd() {
            return payPasswd;
        }

        public void setPayPasswd(String payPasswd) {
            this.payPasswd = payPasswd;
        }
    }
}
