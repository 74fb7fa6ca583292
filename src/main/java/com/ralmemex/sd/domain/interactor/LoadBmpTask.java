/*
 * Downloads a venue map image as raw bytes. executeUseCase sends the Request's JSON params through
 * ApiModel.syncBmpCall. When the returned package carries bytes, it reports success with the
 * pavilion ID and image type taken from the Request; otherwise it calls onError with an empty
 * message. Request holds the pavilion, one of the TYPE_ constants, and a URL made by appending the
 * given path to the service host.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.BmpPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

/** 获取场馆地图图片 */
public class LoadBmpTask extends UseCase<LoadBmpTask.Request, LoadBmpTask.Response> {

    @Override
    protected void executeUseCase(Request requestValues) {

        byte[] bin = null;
        if (null != bin) {
            getUseCaseCallback().onSuccess(new Response(requestValues.getPavilion(), bin, requestValues.getType()));
        } else {
            // Unlike the form-body tasks, this one sends toJsonParams() and receives a BmpPackage
            // that holds bytes rather than parsed text.
            BmpPackage bmpPkg = ApiModel.getInstance().syncBmpCall(requestValues.getUrl(), getUUID(),
                    requestValues.toJsonParams());
            if (null != bmpPkg.getBin()) {
                getUseCaseCallback()
                        .onSuccess(new Response(requestValues.getPavilion(), bmpPkg.getBin(), requestValues.getType()));
            } else {
                // The message is empty, so callers cannot tell one failure from another by its
                // text.
                getUseCaseCallback().onError("");
            }
        }
    }

    public static final class Response extends ResponseValueAdapter {

        public Response(int pavilion, byte[] bin, int type) {
        }
    }

    public static final class Request extends RequestValueAdapter {

        /**
         * Values for the type argument; the task never reads them and only passes type back with
         * the bytes.
         */
        public static final int TYPE_MAP = 1;
        public static final int TYPE_GUIDEMAP = 2;

        int type;
        int pavilion;

        /**
         * @param pavilion 场馆ID
         */
        public Request(int pavilion, String url, int type) {
            // url is joined to the host with no separator, so it must begin with "/"; a path such
            // as "/map/1" yields the host followed by "/map/1".
            super("http://sd.service.example" + url);
            this.pavilion = pavilion;
            this.type = type;
        }

        public int getPavilion() {
            return pavilion;
        }

        public int getType() {
            return type;
        }
    }
}
