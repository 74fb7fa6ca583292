/*
 * Looks up binding information for a QR code content string. The Request puts that string into a
 * QRCodeJsonObj, serializes it with the shared Gson, and stores the JSON and a digest over that
 * string as form parameters. executeUseCase posts them synchronously under the task's UUID. On
 * success a Response deserializes a QRCode from the body and passes it to onSuccess; otherwise the
 * response info text is passed to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.QRCode;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

/**
 * @category 获取二维码绑定信息
 */
public class QRCodeTask
        extends UseCase<QRCodeTask.Request, QRCodeTask.Response> {

    @Override
    protected void executeUseCase(QRCodeTask.Request request) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(request.getUrl(), getUUID(), request.getParams());
        // 业务请求成功
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new QRCodeTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static class QRCodeJsonObj
            extends BaseJsonObj {

        /**
         * Holds the code content exactly as it was passed to the Request; it goes into the JSON
         * without any parsing.
         */
        private String qrCodeInfo;

        public String getQrCodeInfo() {
            return qrCodeInfo;
        }

        public void setQrCodeInfo(String qrCodeInfo) {
            this.qrCodeInfo = qrCodeInfo;
        }
    }

    public static final class Request
            extends RequestValueAdapter {

        public Request(String qrCodeInfo) {
            super("http://api.example/safe/merchant/qrCode");
            try {
                QRCodeJsonObj qrCodeJsonObj = new QRCodeJsonObj(); //数据模型
                qrCodeJsonObj.setQrCodeInfo(qrCodeInfo);
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(qrCodeJsonObj);
                String digest = UseCase.crypt3desCbcMac(jsonObj);
                params.put("jsonObj", jsonObj); //json数据
                params.put("digest", digest); //3DES CBC-MAC 摘要
            } catch (UnsupportedEncodingException e) {
                // If computing the digest throws, only the trace is printed, and the request
                // carries neither jsonObj nor digest.
                e.printStackTrace();
            }
        }
    }

    public static final class Response
            extends ResponseValueAdapter {

        QRCode qrCode;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            qrCode = JsonSerializer.getInstance().deserializeQRCode(apiPackage.getSrc());
        }

        public QRCode getQrCode() {
            return qrCode;
        }
    }
}
