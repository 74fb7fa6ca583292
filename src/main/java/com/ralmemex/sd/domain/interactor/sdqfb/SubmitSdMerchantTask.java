/*
 * Submits a merchant registration. The caller fills a SubmitSdMerchantJsonObj; Request serializes
 * it once with the shared Gson instance, derives a digest from that exact string through the
 * inherited crypt3desCbcMac, and puts both as form parameters. executeUseCase posts them
 * synchronously via ApiModel. When the result reports success, the callback gets a Response that
 * keeps the package's result object; otherwise the response info string goes to onError. No
 * response body is parsed here.
 */
package com.ralmemex.sd.domain.interactor.sdqfb;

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

public class SubmitSdMerchantTask extends UseCase<SubmitSdMerchantTask.Request, SubmitSdMerchantTask.Response> {

    @Override
    protected void executeUseCase(Request requestValues) {
        // The id from getUUID() travels with the url and parameters, and which callback fires
        // depends only on the result's isSuccess flag.
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(requestValues.getUrl(), getUUID(),
                requestValues.getParams());
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static final class Request extends RequestValueAdapter {

        /**
         * jsonObj must be fully populated before this constructor runs, because it is serialized
         * here and later setter calls on it do not change the stored string.
         */
        public Request(SubmitSdMerchantJsonObj jsonObj) {
            super("https://merchant-api.example/safe/merchant/submitMerchant");
            try {
                String jsonString = JsonSerializer.getInstance().getGson().toJson(jsonObj);
                // The digest is computed over the same string that is sent as jsonObj, so changing
                // either one on its own would make them disagree.
                String digest = crypt3desCbcMac(jsonString);
                // Both puts follow the digest call, so if encoding throws, neither parameter is
                // added and the Request is left without jsonObj and digest.
                params.put("jsonObj", jsonString);
                params.put("digest", digest);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Payload for the merchant submission; because it extends BaseJsonObj, Gson serializes
     * whatever fields that class declares together with these.
     */
    public static class SubmitSdMerchantJsonObj extends BaseJsonObj {

        private String channelOrgCode;
        private String merName;
        private String merOutName;
        private String personName;
        private String personNo;
        private String licenseNo;
        private String licenseAddr;
        private String mcc;
        private String merAddr;

        public String getChannelOrgCode() {
            return channelOrgCode;
        }

        public void setChannelOrgCode(String channelOrgCode) {
            this.channelOrgCode = channelOrgCode;
        }

        public String getMerContact() {
            return merContact;
        }

        public void setMerContact(String merContact) {
            this.merContact = merContact;
        }

        public String getMerPhone() {
            return merPhone;
        }

        public void setMerPhone(String merPhone) {
            this.merPhone = merPhone;
        }

        public String getMerContactType() {
            return merContactType;
        }

        public void setMerContactType(String merContactType) {
            this.merContactType = merContactType;
        }

        /**
         * These contact fields are declared below the getters that use them; Java resolves fields
         * across the whole class body, so the placement has no effect on access.
         */
        private String merContact;
        private String merPhone;

        private String merContactType;

        private String merType;


        private String areaProv;//省

        private String areaCity;//市  

        private String areaCode;//区、县 

        /**
         * rate and d0Rate are kept as strings, so whatever format the caller sets is passed into
         * the JSON unchanged.
         */
        private String rate;//普通交易 费率

        private String settMod;//结算方式

        /**
         * Gson writes this list as a JSON array of DeviceInfo objects nested in the payload.
         */
        private List<DeviceInfo> devChoice;


        public String getMerOutName() {
            return merOutName;
        }

        public void setMerOutName(String merOutName) {
            this.merOutName = merOutName;
        }

        public String getMerAddr() {
            return merAddr;
        }

        public void setMerAddr(String merAddr) {
            this.merAddr = merAddr;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPersonNo() {
            return personNo;
        }

        public void setPersonNo(String personNo) {
            this.personNo = personNo;
        }

        public String getMerType() {
            return merType;
        }

        public void setMerType(String merType) {
            this.merType = merType;
        }


        public String getLicenseAddr() {
            return licenseAddr;
        }

        public void setLicenseAddr(String licenseAddr) {
            this.licenseAddr = licenseAddr;
        }

        public String getMcc() {
            return mcc;
        }

        public void setMcc(String mcc) {
            this.mcc = mcc;
        }

        public String getCertType() {
            return certType;
        }

        public void setCertType(String certType) {
            this.certType = certType;
        }

        private String certType; //证件类型
        private String d0Rate;


        public String getAreaProv() {
            return areaProv;
        }

        public void setAreaProv(String areaProv) {
            this.areaProv = areaProv;
        }

        public String getAreaCity() {
            return areaCity;
        }

        public void setAreaCity(String areaCity) {
            this.areaCity = areaCity;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getSettMod() {
            return settMod;
        }

        public void setSettMod(String settMod) {
            this.settMod = settMod;
        }

        public List<DeviceInfo> getDevChoice() {
            return devChoice;
        }

        /**
         * Stores the caller's list reference itself, so changes made to that list before the
         * Request is built still show up in the serialized payload.
         */
        public void setDevChoice(List<DeviceInfo> devChoice) {
            this.devChoice = devChoice;
        }


        public String getD0Rate() {
            return d0Rate;
        }

        public void setD0Rate(String d0Rate) {
            this.d0Rate = d0Rate;
        }
    }

    public static final class Response extends ResponseValueAdapter {
        Default result;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            // Only the result object is kept; result has no getter here, so it is reachable only
            // from code in this package.
            result = apiPackage.getResult();
        }
    }
}
