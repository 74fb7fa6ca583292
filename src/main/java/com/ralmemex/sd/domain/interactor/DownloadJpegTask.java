/*
 * Downloads an image from any given URL as raw bytes through ApiModel's bitmap call and passes the
 * byte array to the callback.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.BmpPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

/*下载图片*/
public class DownloadJpegTask extends UseCase<DownloadJpegTask.Request, DownloadJpegTask.Response> {


    @Override
    protected void executeUseCase(DownloadJpegTask.Request requestValue) {
        // The body string is fixed and does not depend on the request. Success is judged only by
        // whether bytes came back, with no result code involved.
        BmpPackage bmpPackage = ApiModel.getInstance().syncBmpCall(requestValue.getUrl(), getUUID(), "p=hello");
        if (bmpPackage.getBin() != null) {
            getUseCaseCallback().onSuccess(new DownloadJpegTask.Response(bmpPackage.getBin()));
        } else {
            getUseCaseCallback().onError("加载失败!");
        }
    }

    public final static class Response implements UseCase.ResponseValue {
        byte[] bin;

        /**
         * Keeps the array reference as given, and getBin returns that same array.
         */
        public Response(byte[] bin) {
            this.bin = bin;
        }

        public byte[] getBin() {
            return bin;
        }

    }

    public final static class Request extends RequestValueAdapter {
        public Request(String imgUrl) {
            super(imgUrl);
        }


    }
}
