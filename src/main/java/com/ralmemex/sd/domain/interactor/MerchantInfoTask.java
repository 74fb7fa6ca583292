/*
 * Searches merchants by name, one page at a time. Request serializes the name into JSON, signs it
 * with crypt3desCbcMac, and stores the body, the signature, curPageNo and a fixed page size of 30
 * in params. executeUseCase posts them synchronously through ApiModel. A success result becomes a
 * Response whose constructor parses the reply into MerchantInfo; a failure result sends the
 * server's response info to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.MerchantInfo;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class MerchantInfoTask extends UseCase<MerchantInfoTask.Request, MerchantInfoTask.Response> {

    @Override
    protected void executeUseCase(Request requestValues) {
        // The call runs on the current thread and returns only after the server replies.
        ApiPackage pkg = ApiModel.getInstance().syncFormBodyCall(requestValues.getUrl(), getUUID(), requestValues.getParams());
        if (pkg.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(pkg));
        } else {
            getUseCaseCallback().onError(pkg.getResult().getRespInfo());
        }
    }

    /** jsonObj报文 */
    public static class MerchantInfoJsonObj extends BaseJsonObj {

        private String merName;

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

    }

    public static final class Response extends ResponseValueAdapter {

        MerchantInfo merchantInfo;

        public Response(ApiPackage pkg) {
            super(pkg);
            // Parsing runs in the constructor, so a Response always holds the MerchantInfo parsed
            // from this one package.
            merchantInfo = JsonSerializer.getInstance().deserializeMerchantInfo(pkg.getSrc());
        }

        public MerchantInfo getMerchantInfo() {
            return merchantInfo;
        }
    }

    public static final class Request extends RequestValueAdapter {

        public Request(String merName, int curPageNo) {
            super("http://sd.service.example/safe/merchant/merchantInfo");
            MerchantInfoJsonObj obj = null;
            try {
                obj = new MerchantInfoJsonObj();
                obj.setMerName(merName);
                // merName may be null; the serialized string, in whatever form Gson gives it, is
                // exactly what the digest covers.
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(obj);
                String digest = crypt3desCbcMac(jsonObj);
                this.params.put("jsonObj", jsonObj);
                this.params.put("digest", digest);
                // Paging values go outside jsonObj, so the digest covers the name but not the
                // page.
                this.params.put("curPageNo", String.valueOf(curPageNo));
                this.params.put("pageSize", String.valueOf(30));
            } catch (UnsupportedEncodingException e) {
                // If signing throws, none of the four params is added and the exception is only
                // printed.
                e.printStackTrace();
            }
        }
    }

}
