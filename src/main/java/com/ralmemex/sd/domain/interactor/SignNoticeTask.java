/*
 * Sends a noticeId to the sign-notice endpoint and passes the reply on as a NewMerchant. The
 * Request constructor puts the id into a JSON object, serializes it, computes crypt3desCbcMac over
 * the text, and stores jsonObj and digest as form fields. executeUseCase posts them in one call;
 * if the result reports success it builds a Response from the package, otherwise it passes the
 * response info to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.NewMerchant;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class SignNoticeTask extends UseCase<SignNoticeTask.Request, SignNoticeTask.Response> {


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

    public static class SignNoticeJsonObj extends BaseJsonObj {

        private String noticeId;

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

    }

    public static final class Request extends RequestValueAdapter {

        public Request(String noticeId) {

            // 设置请求Url
            super("http://merchant-api.example/safe/sys/signNotice");

            // jsonObj and digest are added only after the digest is computed; if that throws, the
            // trace is printed and the form lacks both.
            try {

                // 构建json对象
                SignNoticeJsonObj jsonObj = new SignNoticeJsonObj();

                // noticeId is the only value serialized, so it is all the digest covers.
                jsonObj.setNoticeId(noticeId);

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

        NewMerchant newMerchant;

        public Response(ApiPackage apiPackage){
            super(apiPackage);
            // Unlike the other tasks, this body is read through JsonSerializer's
            // deserializeNewMerchant helper rather than the bare Gson instance, so the mapping
            // rules for NewMerchant live in that helper.
            newMerchant = JsonSerializer.getInstance().deserializeNewMerchant(apiPackage.getSrc());
        }

        public NewMerchant getNewMerchant(){
            return newMerchant;
        }

    }

}
