/*
 * Fetches one page of install applications, filtered by merchant name, sub status and type. The
 * Request constructor turns those filters into a JSON string with Gson, signs it with
 * crypt3desCbcMac, and stores the body, the signature and the paging fields in the inherited
 * params map. executeUseCase posts that map synchronously through ApiModel. On a success result it
 * builds a Response, whose constructor parses the reply into an InstallApplyList; otherwise the
 * callback receives the server's response info string.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.InstallApplyList;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class InstallApplyListTask extends UseCase<InstallApplyListTask.Request, InstallApplyListTask.Response> {

    @Override
    protected void executeUseCase(Request requestValues) {
        // The call is synchronous, so this method blocks until the reply arrives; the URL and
        // params come from the Request constructor, and getUUID() goes with them.
        ApiPackage pkg = ApiModel.getInstance().syncFormBodyCall(requestValues.getUrl(), getUUID(), requestValues.getParams());
        if (pkg.getResult().isSuccess()) {
            // Parsing runs inside the Response constructor, so it happens here on the calling
            // thread, before onSuccess fires.
            getUseCaseCallback().onSuccess(new Response(pkg));
        } else {
            getUseCaseCallback().onError(pkg.getResult().getRespInfo());
        }
    }

    /** jsonObj报文 */
    public static class InstallApplyListJsonObj extends BaseJsonObj {

        private String merName;
        private String subStatus;
        private String type;

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getSubStatus() {
            return subStatus;
        }

        public void setSubStatus(String subStatus) {
            this.subStatus = subStatus;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    public static final class Response extends ResponseValueAdapter {

        InstallApplyList installApplyList;

        public Response(ApiPackage pkg) {
            super(pkg);
            // The text from pkg.getSrc() is parsed once, here, and the result is cached in the
            // field for every later getter call.
            installApplyList = JsonSerializer.getInstance().deserializeInstallApplyList(pkg.getSrc());
        }

        public InstallApplyList getInstallApplyList() {
            return installApplyList;
        }
    }

    public static final class Request extends RequestValueAdapter {

        public Request(int curPageNo, String merName, String subStatus, String type) {
            super("http://sd.service.example/safe/installApply/installApplyList");
            InstallApplyListJsonObj obj = null;
            try {
                obj = new InstallApplyListJsonObj();
                obj.setMerName(merName);
                obj.setSubStatus(subStatus);
                obj.setType(type);
                // The digest is computed over this exact string, so setting a field on obj after
                // this line would not be reflected in either value sent.
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(obj);
                String digest = crypt3desCbcMac(jsonObj);
                this.params.put("jsonObj", jsonObj);
                this.params.put("digest", digest);
                this.params.put("curPageNo", String.valueOf(curPageNo));
                // Page size is fixed at 30; curPageNo is sent as given, so the caller decides
                // whether numbering starts at 0 or 1.
                this.params.put("pageSize", String.valueOf(30));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
