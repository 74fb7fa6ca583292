/*
 * Requests the city codes of the currently chosen province. Request reads the province code from
 * Source.paramsRepository when it is constructed, serializes it with a digest, and executeUseCase
 * posts the form fields. On success, Response parses the body into a BankAreaCodeList and saves it
 * into Source.userRepository before the success callback fires. On failure, respInfo is passed to
 * onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.BankAreaCodeList;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class QueryCityCodeTask extends UseCase<QueryCityCodeTask.Request, QueryCityCodeTask.Response> {

    @Override
    protected void executeUseCase(QueryCityCodeTask.Request requestValues) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(
                requestValues.getUrl(), getUUID(), requestValues.getParams());
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static final class Request extends RequestValueAdapter {
        public Request() {
            super("https://merchant-api.example/safe/account/queryCityCode");

            try {
                QueryCityCodeJsonObj queryCityCodeJsonObj = new QueryCityCodeJsonObj();
                // The province must already be stored in paramsRepository when this Request is
                // created, and a later change of province is not picked up. A null from getProv()
                // throws NullPointerException out of the constructor, which the catch below does
                // not cover.
                queryCityCodeJsonObj.setProvCode(Source.paramsRepository.getProv().getProvCode());
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(queryCityCodeJsonObj);
                String digest = UseCase.crypt3desCbcMac(jsonObj);
                getParams().put("jsonObj", jsonObj);
                getParams().put("digest", digest);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public static final class Response extends ResponseValueAdapter {
        BankAreaCodeList bankAreaCodeList;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            bankAreaCodeList = JsonSerializer.getInstance().getGson().
                    fromJson(apiPackage.getSrc(), BankAreaCodeList.class);
            // Saved as a side effect of construction, replacing whatever list the repository held
            // before this successful call.
            Source.userRepository.setBankAreaCodeList(bankAreaCodeList);
        }
    }

    public static class QueryCityCodeJsonObj extends UseCase.BaseJsonObj {
        private String provCode;

        public String getProvCode() {
            return provCode;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }
    }
}
