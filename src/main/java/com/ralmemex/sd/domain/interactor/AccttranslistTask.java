/*
 * Queries one page of account transactions. The Request serializes the filter (type, start date
 * and end date) to JSON and attaches a MAC digest of that exact text. It adds paging as separate
 * form fields. executeUseCase posts them and, on success, the Response parses the reply body into
 * an AcctTransList for the caller.
 */
package com.ralmemex.sd.domain.interactor;

import android.text.TextUtils;

import com.ralmemex.sd.data.cache.pojo.gfl.AcctTransList;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

/**
 * 账户交易记录查询及分页
 */
public class AccttranslistTask extends UseCase<AccttranslistTask.Request,
        AccttranslistTask.Response> {



    /**
     * Success depends only on the result's isSuccess flag; on failure only respInfo reaches
     * onError and nothing is parsed.
     */
    @Override
    protected void executeUseCase(AccttranslistTask.Request requestValue) {
        ApiPackage apiPackage = ApiModel.getInstance()
                .syncFormBodyCall(requestValue.getUrl(),
                        getUUID(),
                        requestValue.getParams());
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new AccttranslistTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public final static class Response extends ResponseValueAdapter {

        AcctTransList acctTransList;

        /**
         * Deserializes the raw body from getSrc once, here; getAcctTransList only hands back that
         * object.
         */
        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            JsonSerializer jsonSerializer = JsonSerializer.getInstance();
            acctTransList = jsonSerializer.deserializeAcctTransList(apiPackage.getSrc());


        }

        public AcctTransList getAcctTransList() {
            return acctTransList;
        }

    }


    public final static class Request extends RequestValueAdapter {


        /**
         * Dates pass through as given, null or empty included. A null or empty trantype leaves
         * transType null, so no type is set in the filter.
         */
        public Request(int curPageNo, String trantype, String startdate, String enddate) {
            super("http://api.server.example/safe/account/acctTransList");
            try {
                AccttranslistJsonObj jsonObj = new AccttranslistJsonObj();
                if(!TextUtils.isEmpty(trantype)){
                    jsonObj.setTransType(trantype);
                }
                jsonObj.setStartDate(startdate);
                jsonObj.setEndDate(enddate);
                String jsonObjStr = JsonSerializer.getInstance().getGson().toJson(jsonObj);
                // The digest is taken over the same string that is sent as jsonObj, so the two
                // stay paired. The paging fields sit outside the JSON and are not covered by it.
                String digest = crypt3desCbcMac(jsonObjStr);
                params.put("jsonObj", jsonObjStr);
                params.put("digest", digest);

                // The page number and the fixed page size of 30 travel as plain form fields; for
                // example curPageNo 3 is sent as "3".
                params.put("curPageNo", String.valueOf(curPageNo));
                //pageSize
                params.put("pageSize", String.valueOf(30));
            } catch (UnsupportedEncodingException e) {
                // If the digest helper throws, jsonObj, digest and both paging fields are all
                // skipped, because they are put after it inside the try.
                e.printStackTrace();
            }
        }

    }

    public static class AccttranslistJsonObj extends UseCase.BaseJsonObj {

        private String transType;
        private String startDate;
        private String endDate;

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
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
}
