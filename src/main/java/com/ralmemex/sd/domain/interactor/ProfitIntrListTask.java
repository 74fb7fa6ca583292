/*
 * Fetches one page of profit records for a mobile number and a date range. The Request constructor
 * serializes mobile, startDate and endDate into a ProfitIntrListJsonObj and computes a digest over
 * that JSON. It then adds the page number and a fixed page size as separate form parameters.
 * executeUseCase posts the form synchronously with the task's UUID. On success a Response parses
 * the body into a ProfitIntrList for onSuccess; otherwise the response info text goes to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.ProfitIntrList;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

/**
 * 机构个人总收益
 */
public class ProfitIntrListTask
        extends UseCase<ProfitIntrListTask.Request, ProfitIntrListTask.Response> {

    @Override
    protected void executeUseCase(ProfitIntrListTask.Request request) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(request.getUrl(), getUUID(), request.getParams());
        // 请求成功
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new ProfitIntrListTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static class ProfitIntrListJsonObj
            extends BaseJsonObj {

        private String mobile;
        /**
         * Both dates are passed on as the strings given; their format is neither checked nor
         * converted here.
         */
        private String startDate;
        private String endDate;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public Request(int curPageNo, String mobile, String startDate, String endDate) {
            super("http://api.example/safe/account/profitIntrList");
            try {
                ProfitIntrListJsonObj profitIntrListJsonObj = new ProfitIntrListJsonObj(); //数据模型
                profitIntrListJsonObj.setMobile(mobile);
                profitIntrListJsonObj.setStartDate(startDate);
                profitIntrListJsonObj.setEndDate(endDate);
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(profitIntrListJsonObj);
                // Only jsonObj is covered by the digest. curPageNo and pageSize are added
                // afterwards as plain form fields outside it.
                String digest = UseCase.crypt3desCbcMac(jsonObj);

                params.put("jsonObj", jsonObj); //json数据
                params.put("digest", digest); //3DES CBC-MAC 摘要
                // The page number is sent as decimal text, so curPageNo 2 becomes "2". No bound is
                // checked here, so 0 or a negative value is sent unchanged.
                params.put("curPageNo", String.valueOf(curPageNo)); // 当前页数
                // The page size is fixed at 30 rows per request; callers cannot change it through
                // this constructor.
                params.put("pageSize", String.valueOf(30)); // 页面大小

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public static final class Response
            extends ResponseValueAdapter {

        ProfitIntrList profitIntrList;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            profitIntrList = JsonSerializer.getInstance().deserializeProfitIntrList(apiPackage.getSrc());
        }

        public ProfitIntrList getProfitIntrList() {
            return profitIntrList;
        }
    }
}
