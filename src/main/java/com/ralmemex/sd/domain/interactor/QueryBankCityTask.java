/*
 * Looks up city data for a bank id and a province id. The Request builds a QueryBankCityJsonObj
 * through its two-argument constructor, serializes it with the shared Gson, and stores the JSON
 * and a digest over it as form parameters. executeUseCase posts them synchronously under the
 * task's UUID. On success a Response parses the body into a BankCity for onSuccess; otherwise the
 * response info text goes to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.BankCity;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

/**
 * @category 添加银行卡-查询城市
 */
public class QueryBankCityTask
        extends UseCase<QueryBankCityTask.Request, QueryBankCityTask.Response> {

    @Override
    protected void executeUseCase(QueryBankCityTask.Request request) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(request.getUrl(), getUUID(), request.getParams());
        // 请求成功
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new QueryBankCityTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    /**
     * This is a standalone JSON model, not a BaseJsonObj subclass, so Gson writes exactly its
     * three fields: bankId, apiVerion and provId.
     */
    public static class QueryBankCityJsonObj {

        private String bankId;
        /**
         * Set to "1.0" for each instance. The constructor does not take it, so only setApiVerion
         * changes it, and the Request never calls that.
         */
        private String apiVerion = "1.0";
        private String provId;

        /**
         * Both ids are stored as given, with no check for null or empty values.
         */
        public QueryBankCityJsonObj(String bankId, String provId) {
            this.bankId = bankId;
            this.provId = provId;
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

        public String getProvId() {
            return provId;
        }

        public void setProvId(String provId) {
            this.provId = provId;
        }
    }

    public static final class Request
            extends RequestValueAdapter {

        public Request(String bankId, String provId) {
            super("http://api.example/safe/account/queryBankCity");
            try {
                QueryBankCityJsonObj queryBankCityJsonObj = new QueryBankCityJsonObj(bankId, provId); //数据模型
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(queryBankCityJsonObj);
                // The digest is computed over this exact serialized string, which is then sent
                // unchanged under jsonObj.
                String digest = UseCase.crypt3desCbcMac(jsonObj);
                params.put("jsonObj", jsonObj); //json数据
                params.put("digest", digest); //3DES CBC-MAC 摘要
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public static final class Response
            extends ResponseValueAdapter {

        BankCity bankCity;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            bankCity = JsonSerializer.getInstance().deserializeBankCity(apiPackage.getSrc());
        }

        public BankCity getBankCity() {
            return bankCity;
        }
    }
}
