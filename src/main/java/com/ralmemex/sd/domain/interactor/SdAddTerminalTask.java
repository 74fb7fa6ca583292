/*
 * Adds terminals to a merchant. Request bundles an org code, a merchant address and a list of
 * DeviceInfo choices into one JSON body and attaches a digest of it, and executeUseCase posts both
 * to the addTerminal endpoint. Success is reported with a Response holding only the Default
 * result. Failure passes respInfo to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.gfl.DeviceInfo;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class SdAddTerminalTask extends UseCase<SdAddTerminalTask.Request, SdAddTerminalTask.Response> {

    @Override
    protected void executeUseCase(SdAddTerminalTask.Request requestValues) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(
                requestValues.getUrl(), getUUID(), requestValues.getParams());
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static final class Request extends RequestValueAdapter {

        public Request(String orgCode, String merAddr,
                       List<DeviceInfo> devChoice) {
            super("https://merchant-api.example/safe/merchant/addTerminal");

            try {
                SdAddTerminalJsonObj  sdAddTerminalJsonObj = new SdAddTerminalJsonObj();
                sdAddTerminalJsonObj.setOrgCode(orgCode);
                sdAddTerminalJsonObj.setMerAddr(merAddr);
                // The list is serialized in this constructor, so later edits to the caller's list
                // do not alter the JSON already built.
                sdAddTerminalJsonObj.setDevChoice(devChoice);
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(sdAddTerminalJsonObj);

                // Computed from the exact jsonObj string sent alongside it. An encoding exception
                // skips both puts, leaving the params without either field.
                String digest = UseCase.crypt3desCbcMac(jsonObj);

                getParams().put("jsonObj", jsonObj);
                getParams().put("digest", digest);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public static final class Response extends ResponseValueAdapter {
        /**
         * Holds the result already parsed into the ApiPackage; the response body itself is not
         * deserialized.
         */
        Default defaultResult;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            defaultResult = apiPackage.getResult();
        }
    }

    /**
     * Extends UseCase.BaseJsonObj, so the serialized body also includes any fields that base class
     * declares.
     */
    public static class SdAddTerminalJsonObj extends UseCase.BaseJsonObj {
        private String orgCode;
        private List<DeviceInfo> devChoice;
        private String merAddr;

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public List<DeviceInfo> getDevChoice() {
            return devChoice;
        }

        public void setDevChoice(List<DeviceInfo> devChoice) {
            this.devChoice = devChoice;
        }

        public String getMerAddr() {
            return merAddr;
        }

        public void setMerAddr(String merAddr) {
            this.merAddr = merAddr;
        }
    }
}
