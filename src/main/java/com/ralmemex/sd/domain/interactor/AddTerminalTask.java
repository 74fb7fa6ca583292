/*
 * Sends an add-terminal request for an organisation. The Request packs the org code, the POS count
 * and a list of TidInfo entries into one JSON object and adds a MAC digest of that text.
 * executeUseCase posts it synchronously, and a successful reply is wrapped in a Response that
 * keeps the parsed result object.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.gfl.TidInfo;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class AddTerminalTask extends UseCase<AddTerminalTask.Request,
        AddTerminalTask.Response> {



    @Override
    protected void executeUseCase(AddTerminalTask.Request requestValue) {
        ApiPackage apiPackage = ApiModel.getInstance()
                .syncFormBodyCall(requestValue.getUrl(),
                        getUUID(),
                        requestValue.getParams());
        // Success and failure are decided solely by the result's isSuccess flag; on failure only
        // respInfo is forwarded.
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new AddTerminalTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public final static class Response extends ResponseValueAdapter {

        Default defaultResult;

        /**
         * Keeps the Default result already parsed by ApiPackage; unlike the account tasks, no body
         * is deserialized here.
         */
        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            defaultResult = apiPackage.getResult();
        }


    }


    public final static class Request extends RequestValueAdapter {


        /**
         * posCount and tidInfo are set independently, so nothing here ties the count to the list
         * size; a null list is stored as it is.
         */
        public Request(String orgCode, int posCount, List<TidInfo> tidInfo) {
            super("http://api.server.example/safe/merchant/addTerminal");
            try {
                AddTerminalJsonObj jsonObj = new AddTerminalJsonObj();
                jsonObj.setOrgCode(orgCode);
                jsonObj.setPosCount(posCount);
                jsonObj.setTidInfo(tidInfo);
                // Gson writes tidInfo as a JSON array inside the object, and the digest is then
                // taken over that exact text.
                String jsonObjStr = JsonSerializer.getInstance().getGson().toJson(jsonObj);
                String digest = crypt3desCbcMac(jsonObjStr);
                params.put("jsonObj", jsonObjStr);
                params.put("digest", digest);

            } catch (UnsupportedEncodingException e) {
                // Reached if the digest helper throws; the request then has neither jsonObj nor
                // digest.
                e.printStackTrace();
            }
        }

    }

    public static class AddTerminalJsonObj extends UseCase.BaseJsonObj {

        private String orgCode;
        private int posCount;
        private List<TidInfo> tidInfo;

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public int getPosCount() {
            return posCount;
        }

        public void setPosCount(int posCount) {
            this.posCount = posCount;
        }

        public List<TidInfo> getTidInfo() {
            return tidInfo;
        }

        public void setTidInfo(List<TidInfo> tidInfo) {
            this.tidInfo = tidInfo;
        }
    }
}
