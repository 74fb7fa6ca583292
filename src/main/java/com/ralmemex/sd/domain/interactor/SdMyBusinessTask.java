/*
 * Requests one page of the user's business list, optionally filtered by merName, and delivers it
 * as an AppTasksList. The Request constructor serializes the filter, digests that JSON with
 * crypt3desCbcMac, and adds the digest and the paging values as form fields. executeUseCase posts
 * the form in one call, then sends either a parsed Response to onSuccess or the result's response
 * info to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.sdqfb.AppTasksList;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class SdMyBusinessTask extends UseCase<SdMyBusinessTask.Request, SdMyBusinessTask.Response> {


    @Override
    protected void executeUseCase(Request requestValue) {

        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(requestValue.getUrl(), getUUID(), requestValue.getParams());

        if (apiPackage.getResult().isSuccess()) {

            // 请求成功
            getUseCaseCallback().onSuccess(new Response(apiPackage));

        } else {

            // 请求失败
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());

        }

    }

    public static class SdMyBusinessJsonObj extends BaseJsonObj {

        private String merName;

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }
    }

    public static final class Request extends RequestValueAdapter {

        public Request(int currentPage, String merName) {

            // 设置请求Url
            super("http://merchant-api.example/safe/merchant/myBusiness");

            // All four form fields are put after the digest; if it throws, the trace is printed
            // and none of them is set.
            try {

                //先构建查询参数和加密校验值
                SdMyBusinessJsonObj jsonObj = new SdMyBusinessJsonObj();

                // Only merName goes into the JSON, so it is the only value the digest covers.
                jsonObj.setMerName(merName);

                // Json序列化
                String jsonString = JsonSerializer.getInstance().getGson().toJson(jsonObj);

                // 3des cbc mac校验值
                String transDataFinger =  crypt3desCbcMac(jsonString);

                // 表单参数
                params.put("jsonObj", jsonString);
                params.put("digest",transDataFinger);
                // Paging travels as plain form fields outside jsonObj and is not covered by the
                // digest: currentPage 2 is sent as "2", and the page size is always "30" whatever
                // the caller wants.
                params.put("curPageNo", String.valueOf(currentPage));
                params.put("pageSize", String.valueOf(30));

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

    }

    public static final class Response extends ResponseValueAdapter {

        AppTasksList appTasksList;

        public Response(ApiPackage apiPackage) {

            super(apiPackage);

            // Maps the whole raw body onto AppTasksList; malformed JSON throws here, before
            // onSuccess.
            appTasksList = JsonSerializer.getInstance().getGson().fromJson(apiPackage.getSrc(), AppTasksList.class);

        }

        public AppTasksList getAppTasksList() {
            return appTasksList;
        }

    }

}
