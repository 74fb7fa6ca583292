/*
 * Retrieves the current user's settlement bank card and caches it. The Request builds a
 * QueryBankCardJsonObj, whose constructor reads the user id from Source.userRepository, serializes
 * it, and stores the JSON and its digest as form parameters. executeUseCase posts them
 * synchronously under the task's UUID. On success the Response parses a BankCard from the body and
 * writes it into the user repository before onSuccess receives it. Otherwise the response info
 * text goes to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.BankCard;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

/**
 * @category 结算银行卡查询
 */
public class QueryBankCardTask
        extends UseCase<QueryBankCardTask.Request, QueryBankCardTask.Response> {

    @Override
    protected void executeUseCase(QueryBankCardTask.Request request) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(request.getUrl(), getUUID(), request.getParams());
        // 请求成功
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new QueryBankCardTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    /**
     * This class does not extend BaseJsonObj, so the JSON carries only apiVerion and intUserId.
     */
    public static class QueryBankCardJsonObj {

        private String apiVerion = "1.0";
        private String intUserId;

        public QueryBankCardJsonObj() {
            // When the repository has no user, intUserId stays null, and the request is still
            // built and sent.
            if (!Source.userRepository.emptyUser()) {
                intUserId = Source.userRepository.getUser().getId();
            }
        }

        public String getApiVerion() {
            return apiVerion;
        }

        public void setApiVerion(String apiVerion) {
            this.apiVerion = apiVerion;
        }

        public String getIntUserId() {
            return intUserId;
        }

        public void setIntUserId(String intUserId) {
            this.intUserId = intUserId;
        }
    }

    public static final class Request
            extends RequestValueAdapter {

        public Request() {
            super("http://api.example/safe/account/queryBankCard");
            try {
                QueryBankCardJsonObj queryBankCardJsonObj = new QueryBankCardJsonObj(); //数据模型
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(queryBankCardJsonObj);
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

        BankCard bankCard;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            bankCard = JsonSerializer.getInstance().deserializeBankCard(apiPackage.getSrc());
            // Building a Response has a side effect: the parsed card replaces the one held in the
            // user repository. Constructing a Response anywhere else also changes the cached card.
            Source.userRepository.setBankCard(bankCard);
        }

        public BankCard getBankCard() {
            return bankCard;
        }
    }
}
