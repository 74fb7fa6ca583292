/*
 * Fetches a page of system notices. Request serializes an empty NoticeJsonObj, signs it with
 * crypt3desCbcMac, and stores it in params along with curPageNo and a fixed page size of 30.
 * executeUseCase posts those params synchronously through ApiModel. On success the Response
 * constructor parses the reply into a Notice; on failure onError receives the server's response
 * info.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.Notice;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class NoticeTask extends UseCase<NoticeTask.Request, NoticeTask.Response> {

    @Override
    protected void executeUseCase(Request requestValues) {
        // Synchronous: the calling thread waits for the server before either callback runs.
        ApiPackage pkg = ApiModel.getInstance().syncFormBodyCall(requestValues.getUrl(), getUUID(), requestValues.getParams());
        if (pkg.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(pkg));
        } else {
            getUseCaseCallback().onError(pkg.getResult().getRespInfo());
        }
    }

    /** jsonObj报文 */
    public static class NoticeJsonObj extends BaseJsonObj {

        /**
         * Neither date field is set in this class, so the JSON holds only what Gson writes for
         * unset fields and for the BaseJsonObj part.
         */
        private String startDate;
        private String endDate;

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

    public static final class Response extends ResponseValueAdapter {

        Notice notice;

        public Response(ApiPackage pkg) {
            super(pkg);
            // Parsing runs only for a success result, once, when the Response is built.
            notice = JsonSerializer.getInstance().deserializeNotice(pkg.getSrc());
        }

        public Notice getNotice() {
            return notice;
        }
    }

    public static final class Request extends RequestValueAdapter {

        public Request(int curPageNo) {
            super("http://sd.service.example/safe/sys/notice");
            NoticeJsonObj obj = null;
            try {
                obj = new NoticeJsonObj();
                // The object is serialized right after it is created, with no fields set, and the
                // digest on the next line covers that string.
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(obj);
                String digest = crypt3desCbcMac(jsonObj);
                this.params.put("jsonObj", jsonObj);
                this.params.put("digest", digest);
                // curPageNo goes outside the signed JSON, so paging does not affect the digest.
                this.params.put("curPageNo", String.valueOf(curPageNo));
                this.params.put("pageSize", String.valueOf(30));
            } catch (UnsupportedEncodingException e) {
                // On a signing failure none of the four entries is added, and the exception is
                // only printed.
                e.printStackTrace();
            }
        }
    }
}
