/*
 * Loads the detail of one task by sending its taskId and delivering an AppTasksDetail to the
 * callback. The Request constructor serializes a one-field JSON object, computes a 3DES CBC MAC
 * digest over that text, and stores jsonObj and digest as form parameters. executeUseCase posts
 * them in one call and branches on the result flag: success parses the raw body into a Response,
 * failure reports the response info through onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.sdqfb.AppTasksDetail;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class SdMyBusinessDetailTask extends UseCase<SdMyBusinessDetailTask.Request, SdMyBusinessDetailTask.Response> {


    @Override
    protected void executeUseCase(Request requestValue) {

        // The reply is returned by this call, so the success check works on the finished exchange.
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(requestValue.getUrl(), getUUID(), requestValue.getParams());

        if (apiPackage.getResult().isSuccess()) {

            // 请求成功
            getUseCaseCallback().onSuccess(new Response(apiPackage));

        } else {

            // 请求失败
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());

        }

    }

    public static class SdMyBusinessDetailJsonObj extends BaseJsonObj {

        private String taskId;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }

    public static final class Request extends RequestValueAdapter {

        public Request( String taskId) {

            // 设置请求Url
            super("http://merchant-api.example/safe/merchant/myBusinessDetail");

            // The form fields are put only after the digest is computed; if that step throws, the
            // stack trace is printed and the form is sent without jsonObj and digest.
            try {

                // 构建json对象
                SdMyBusinessDetailJsonObj jsonObj = new SdMyBusinessDetailJsonObj();
                // The digest below is taken over JSON that already contains taskId, so this must
                // be set before serialization.
                jsonObj.setTaskId(taskId);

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

        AppTasksDetail appTasksDetail;

        public Response(ApiPackage apiPackage) {

            super(apiPackage);

            // The entire body text is mapped onto AppTasksDetail; malformed JSON throws out of
            // this constructor before onSuccess can run.
            appTasksDetail = JsonSerializer.getInstance().getGson().fromJson(apiPackage.getSrc(), AppTasksDetail.class);

        }

        public AppTasksDetail getAppTasksDetail(){
            return appTasksDetail;
        }

    }

}
