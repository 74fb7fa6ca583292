/*
 * Fetches the list of devices in use and delivers it as a DeviceInfoList; the request carries no
 * caller input. The Request constructor still serializes an empty SdUsedDeviceInfoJsonObj,
 * computes crypt3desCbcMac over that text, and sends both as form fields. executeUseCase posts the
 * form in one call, then sends a parsed Response to onSuccess or the result's response info to
 * onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.sdqfb.DeviceInfoList;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class SdUsedDeviceInfoTask extends UseCase<SdUsedDeviceInfoTask.Request, SdUsedDeviceInfoTask.Response> {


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

    /**
     * Declares no fields of its own, so the JSON contains only what BaseJsonObj contributes.
     */
    public static class SdUsedDeviceInfoJsonObj extends BaseJsonObj {


    }

    public static final class Request extends RequestValueAdapter {

        public Request() {

            // 设置请求Url
            super("http://merchant-api.example/safe/merchant/usedDeviceInfo");

            // If the digest step throws, the trace is printed and neither form field is put, since
            // both puts come after it.
            try {

                //先构建查询参数和加密校验值
                SdUsedDeviceInfoJsonObj jsonObj = new SdUsedDeviceInfoJsonObj();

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

        DeviceInfoList deviceInfoList;

        public Response(ApiPackage apiPackage) {

            super(apiPackage);

            // The whole raw body is mapped onto DeviceInfoList; malformed JSON throws here, before
            // onSuccess runs.
            deviceInfoList = JsonSerializer.getInstance().getGson().fromJson(apiPackage.getSrc(), DeviceInfoList.class);

        }

        public DeviceInfoList getDeviceInfoList() {
            return deviceInfoList;
        }

    }

}
