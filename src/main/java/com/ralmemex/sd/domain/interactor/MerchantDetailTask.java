/*
 * Fetches the detail record of one merchant, identified by an org code and a channel org code.
 * Request puts both codes into a JSON string, signs it with crypt3desCbcMac, and stores the body
 * and the signature in params; unlike the list tasks, it adds no paging fields. executeUseCase
 * posts params synchronously through ApiModel. On success the Response constructor parses the
 * reply into a MerchantDetail; on failure the callback receives the server's response info.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.MerchantDetail;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class MerchantDetailTask extends UseCase<MerchantDetailTask.Request, MerchantDetailTask.Response> {

    @Override
    protected void executeUseCase(Request requestValues) {
        // Blocks until the server answers; getUUID() is sent along with the URL and the two signed
        // params.
        ApiPackage pkg = ApiModel.getInstance().syncFormBodyCall(requestValues.getUrl(), getUUID(), requestValues.getParams());
        if (pkg.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(pkg));
        } else {
            // On failure no Response is built, so nothing is parsed and only the info string
            // reaches the caller.
            getUseCaseCallback().onError(pkg.getResult().getRespInfo());
        }
    }

    /** jsonObj报文 */
    public static class MerchantDetailJsonObj extends BaseJsonObj {

        /**
         * Gson writes this field under its own name, so channelOrgCode is the JSON key the server
         * reads.
         */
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

    public static final class Response extends ResponseValueAdapter {

        MerchantDetail merchantDetail;

        public Response(ApiPackage pkg) {
            super(pkg);
            // Runs only for a success result, so the text from getSrc() is expected to hold a
            // merchant detail.
            merchantDetail = JsonSerializer.getInstance().deserializeMerchantDetail(pkg.getSrc());
        }

        public MerchantDetail getMerchantDetail() {
            return merchantDetail;
        }
    }

    public static final class Request extends RequestValueAdapter {

        public Request(String orgCode, String channelOrgCode) {
            super("http://sd.service.example/safe/merchant/merchantDetail");
            MerchantDetailJsonObj obj = null;
            try {
                obj = new MerchantDetailJsonObj();
                obj.setOrgCode(orgCode);
                obj.setChannelOrgCode(channelOrgCode);
                // Both codes must be set before this call, because the digest on the next line
                // covers only this string.
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(obj);
                String digest = crypt3desCbcMac(jsonObj);
                this.params.put("jsonObj", jsonObj);
                this.params.put("digest", digest);
            } catch (UnsupportedEncodingException e) {
                // When signing fails, params receives neither jsonObj nor digest, and the
                // exception is only printed.
                e.printStackTrace();
            }
        }
    }
}
