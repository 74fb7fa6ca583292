/*
 * Looks up bank province data for one bank id. Request builds a JSON body holding the bank id and
 * an apiVerion of 1.0, then adds a digest computed from that JSON. executeUseCase posts both as
 * form fields to the queryBankProv endpoint. On a successful result the response text becomes a
 * BankProv inside Response and goes to the success callback; otherwise the result's respInfo goes
 * to the error callback.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.BankProv;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class QueryBankProvTask extends UseCase<QueryBankProvTask.Request, QueryBankProvTask.Response> {

    @Override
    protected void executeUseCase(QueryBankProvTask.Request requestValues) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(
                requestValues.getUrl(), getUUID(), requestValues.getParams());
        // Only the success flag in the parsed result picks the branch, and the body is
        // deserialized only on the success side, so a failed call never builds a Response.
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static final class Request extends RequestValueAdapter {
        public Request(String bankId) {
            super("https://merchant-api.example/safe/account/queryBankProv");

            try {
                QueryBankProvJsonObj queryBankProvJsonObj = new QueryBankProvJsonObj(bankId);
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(queryBankProvJsonObj);
                // The digest is taken from the same string put under jsonObj, so anything that
                // changed the JSON after this point would send a digest of different text. If the
                // encoding exception is thrown here, neither parameter is added, yet the Request
                // is still constructed.
                String digest = UseCase.crypt3desCbcMac(jsonObj);
                getParams().put("jsonObj", jsonObj);
                getParams().put("digest", digest);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public static final class Response extends ResponseValueAdapter {
        BankProv bankProv;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            bankProv = JsonSerializer.getInstance().
                    deserializeBankProv(apiPackage.getSrc());
        }

        public BankProv getBankProv() {
            return bankProv;
        }
    }

    public static class QueryBankProvJsonObj {
        private String bankId;
        private String apiVerion;

        public QueryBankProvJsonObj(String bankId) {
            this.apiVerion = "1.0";
            this.bankId = bankId;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getApiVerion() {
            return apiVerion;
        }

        public void setApiVerion(String apiVerion) {
            this.apiVerion = apiVerion;
        }
    }
}
