/*
 * Fetches one page of profit entries filtered by merchant name and by start and end date strings.
 * The Request constructor serializes the three filters into a ProfitListJsonObj, computes a digest
 * over that JSON, and adds the page number and a fixed page size as extra form fields.
 * executeUseCase posts everything synchronously under the task's UUID. A successful result becomes
 * a Response whose ProfitList is parsed from the body and passed to onSuccess; any other result
 * passes its response info text to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.ProfitList;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

/**
 * 商户当日/历史交易收益
 */
public class ProfitListTask
        extends UseCase<ProfitListTask.Request, ProfitListTask.Response> {

    /**
     * This blocks until the synchronous form call returns. The Response, and with it the
     * ProfitList parse, is built only when the result reports success.
     */
    @Override
    protected void executeUseCase(ProfitListTask.Request request) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(request.getUrl(), getUUID(), request.getParams());
        // 请求成功
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new ProfitListTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static class ProfitListJsonObj
            extends BaseJsonObj {

        /**
         * Gson writes this field under the key merName, so renaming it changes the request.
         */
        private String merName;
        private String startDate;
        private String endDate;

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }

    public static final class Request
            extends RequestValueAdapter {

        public Request(int curPageNo, String merName, String startDate, String endDate) {
            super("http://api.example/safe/account/profitList");
            try {
                ProfitListJsonObj profitListJsonObj = new ProfitListJsonObj(); //数据模型
                profitListJsonObj.setMerName(merName);
                profitListJsonObj.setStartDate(startDate);
                profitListJsonObj.setEndDate(endDate);
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(profitListJsonObj);
                // The digest covers only the serialized filter object. The paging values below are
                // added as separate form fields after it.
                String digest = UseCase.crypt3desCbcMac(jsonObj);

                params.put("jsonObj", jsonObj); //json数据
                params.put("digest", digest); //3DES CBC-MAC 摘要
                params.put("curPageNo", String.valueOf(curPageNo)); // 当前页数
                // The page size is a constant 30. curPageNo goes through String.valueOf, so page 3
                // is sent as "3".
                params.put("pageSize", String.valueOf(30)); // 页面大小

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public static final class Response
            extends ResponseValueAdapter {

        ProfitList profitList;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            profitList = JsonSerializer.getInstance().deserializeProfitList(apiPackage.getSrc());
        }

        public ProfitList getProfitList() {
            return profitList;
        }
    }
}
