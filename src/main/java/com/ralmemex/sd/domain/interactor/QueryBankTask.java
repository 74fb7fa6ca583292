/*
 * Fetches bank branch information for a city and a parent bank. Request serializes cityCode and
 * parentBankNo into a JSON body with a digest of it, and executeUseCase posts both as form fields.
 * On success, Response parses the reply into a BankBranchInfoList and stores it in
 * Source.userRepository. Because the Response is built before onSuccess is called, the repository
 * already holds the new list when the success callback runs. A failed result skips parsing, so the
 * repository keeps its previous list.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.BankBranchInfoList;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class QueryBankTask extends UseCase<QueryBankTask.Request, QueryBankTask.Response> {

    @Override
    protected void executeUseCase(QueryBankTask.Request requestValues) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(
                requestValues.getUrl(), getUUID(), requestValues.getParams());
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static final class Request extends RequestValueAdapter {
        public Request(String cityCode, String parentBankNo) {
            super("https://merchant-api.example/safe/account/queryBank");

            try {
                QueryBankJsonObj queryBankJsonObj = new QueryBankJsonObj();
                queryBankJsonObj.setCityCode(cityCode);
                queryBankJsonObj.setParentBankNo(parentBankNo);
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(queryBankJsonObj);
                String digest = UseCase.crypt3desCbcMac(jsonObj);
                getParams().put("jsonObj", jsonObj);
                getParams().put("digest", digest);
            } catch (UnsupportedEncodingException e) {
                // Only the stack trace is printed; the params map then lacks both jsonObj and
                // digest because the puts come after the call that throws.
                e.printStackTrace();
            }
        }
    }

    public static final class Response extends ResponseValueAdapter {
        BankBranchInfoList bankBranchInfoList;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            bankBranchInfoList = JsonSerializer.getInstance().getGson().
                    fromJson(apiPackage.getSrc(), BankBranchInfoList.class);
            // Storing happens in the constructor, so creating a Response anywhere else also
            // overwrites the repository's list, and whatever the parse returned, null included, is
            // what gets stored.
            Source.userRepository.setBankBranchInfoList(bankBranchInfoList);
        }
    }

    public static class QueryBankJsonObj extends UseCase.BaseJsonObj {
        private String cityCode;
        private String parentBankNo;

        public String getParentBankNo() {
            return parentBankNo;
        }

        public void setParentBankNo(String parentBankNo) {
            this.parentBankNo = parentBankNo;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }
    }
}
