/*
 * Fetches one merchant's details by posting orgCode and channelOrgCode to a fixed endpoint and
 * handing the parsed result to the use-case callback. Request builds the whole form in its
 * constructor: it serializes a SdMerchantDetailJsonObj, computes crypt3desCbcMac over that exact
 * JSON text, and puts both into the inherited params map. executeUseCase sends the url and params
 * in one call and waits for the ApiPackage. On success it wraps the package in a Response that
 * parses the raw body into SdMerchantDetail; otherwise it sends the result's response info to
 * onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.sdqfb.SdMerchantDetail;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class SdMerchantDetailTask extends UseCase<SdMerchantDetailTask.Request, SdMerchantDetailTask.Response> {


    @Override
    protected void executeUseCase(Request requestValue) {

        // The call returns the ApiPackage directly, so the branch below runs only once the reply
        // is in hand; getUUID is passed through unchanged.
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(requestValue.getUrl(), getUUID(), requestValue.getParams());

        if (apiPackage.getResult().isSuccess()) {

            // 请求成功
            getUseCaseCallback().onSuccess(new Response(apiPackage));

        } else {

            // 请求失败
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());

        }

    }

    /**
     * JSON body for this request, written by Gson through reflection; the setters only fill it
     * before serialization.
     */
    public static class SdMerchantDetailJsonObj extends BaseJsonObj {

        private String channelOrgCode;

        private String orgCode;

        public String getChannelOrgCode() {
            return channelOrgCode;
        }

        public void setChannelOrgCode(String channelOrgCode) {
            this.channelOrgCode = channelOrgCode;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }
    }

    public static final class Request extends RequestValueAdapter {

        public Request(String orgCode,String channelOrgCode) {

            // 设置请求Url
            super("http://merchant-api.example/safe/merchant/merchantDetail");

            // Both form fields are put only after serialization and the digest have finished, so
            // if the digest step throws, the trace is printed and the request keeps neither
            // jsonObj nor digest.
            try {

                // 构建json对象
                SdMerchantDetailJsonObj jsonObj = new SdMerchantDetailJsonObj();
                jsonObj.setOrgCode(orgCode);
                jsonObj.setChannelOrgCode(channelOrgCode);

                // Json序列化
                String jsonString = JsonSerializer.getInstance().getGson().toJson(jsonObj);

                // 3des cbc mac校验值
                String transDataFinger =  crypt3desCbcMac(jsonString);

                // 表单参数
                params.put("jsonObj", jsonString);
                params.put("digest",transDataFinger);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

    }

    public static final class Response extends ResponseValueAdapter {

        SdMerchantDetail sdMerchantDetail;

        public Response(ApiPackage apiPackage){
            super(apiPackage);
            // Parses the whole raw body from getSrc. Malformed JSON makes Gson throw here, and
            // because this runs inside the onSuccess argument, neither onSuccess nor onError is
            // then called.
            sdMerchantDetail = JsonSerializer.getInstance().getGson().fromJson(apiPackage.getSrc(), SdMerchantDetail.class);
        }

        public SdMerchantDetail getSdMerchantDetail(){
            return sdMerchantDetail;
        }

    }

}
