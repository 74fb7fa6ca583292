/*
 * Looks up bank code information for a card number. The Request wraps cardNo in a small JSON
 * object, signs the text with crypt3desCbcMac and posts it. On success the Response is created
 * from the package without parsing the body here.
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

public class BankCodeTask extends UseCase<BankCodeTask.Request,
        BankCodeTask.Response> {



    @Override
    protected void executeUseCase(BankCodeTask.Request requestValue) {
        ApiPackage apiPackage = ApiModel.getInstance()
                .syncFormBodyCall(requestValue.getUrl(),
                        getUUID(),
                        requestValue.getParams());
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new BankCodeTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public final static class Response extends ResponseValueAdapter {

        Default defaultResult;

        /**
         * Passes the package to the adapter only; nothing else is read from it.
         */
        public Response(ApiPackage apiPackage) {
            super(apiPackage);
        }

    }


    public final static class Request extends RequestValueAdapter {


        /**
         * The card number goes into the JSON unencrypted, unlike in BindBankCardTask, where it
         * passes through crypt3desWithToken first.
         */
        public Request(String cardNo) {
            super("http://api.server.example/safe/account/bankCode");
            try {
                BankCodeJsonObj jsonObj = new BankCodeJsonObj(cardNo);
                String jsonObjStr = JsonSerializer.getInstance().getGson().toJson(jsonObj);
                // crypt3desCbcMac is the only call here that declares
                // UnsupportedEncodingException; if it throws, neither field is put.
                String digest = crypt3desCbcMac(jsonObjStr);
                params.put("jsonObj", jsonObjStr);
                params.put("digest", digest);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Does not extend BaseJsonObj, so cardNo is the only serialized field; cardNo "123" gives
     * {"cardNo":"123"}.
     */
    public static class BankCodeJsonObj {


        private String cardNo;

        public BankCodeJsonObj(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }
    }
}
