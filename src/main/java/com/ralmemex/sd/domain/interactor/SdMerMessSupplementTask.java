/*
 * Submits supplementary merchant details. The caller fills a SdMerMessSupplementJsonObj, Request
 * serializes it and attaches a digest of that JSON, and executeUseCase posts both form fields. The
 * two Request constructors differ only in endpoint, either merMessSupplement or posMessSupplement.
 * A successful reply yields a Response with no fields of its own, so callers learn the outcome
 * mainly from which callback fires. Failure passes respInfo to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.QRCode;
import com.ralmemex.sd.data.cache.pojo.gfl.TidInfo;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class SdMerMessSupplementTask extends UseCase<SdMerMessSupplementTask.Request, SdMerMessSupplementTask.Response> {

    @Override
    protected void executeUseCase(SdMerMessSupplementTask.Request requestValues) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(
                requestValues.getUrl(), getUUID(), requestValues.getParams());
        // The outcome depends only on the result's success flag, and no body is parsed on either
        // branch.
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static final class Request extends RequestValueAdapter {

        /**
         * Serialization happens here, so the body reflects the object's state at construction.
         * Setting fields on the same object afterwards does not change what is sent.
         */
        public Request(SdMerMessSupplementJsonObj sdMerMessSupplementJsonObj) {
            super("https://merchant-api.example/safe/merchant/merMessSupplement");

            try {
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(sdMerMessSupplementJsonObj);
                String digest = UseCase.crypt3desCbcMac(jsonObj);
                getParams().put("jsonObj", jsonObj);
                getParams().put("digest", digest);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        // The extra argument only selects the POS supplement endpoint; its value is not sent.
        public Request(SdMerMessSupplementJsonObj sdMerMessSupplementJsonObj, String flag) {
            // Same serialization and digest steps as the single-argument constructor; only this
            // URL differs.
            super("https://merchant-api.example/safe/merchant/posMessSupplement");

            try {
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(sdMerMessSupplementJsonObj);
                String digest = UseCase.crypt3desCbcMac(jsonObj);
                getParams().put("jsonObj", jsonObj);
                getParams().put("digest", digest);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds nothing beyond the adapter, so a successful call yields no parsed data from this class.
     */
    public static final class Response extends ResponseValueAdapter {

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
        }
    }

    /**
     * Flat request body that the caller builds through setters before passing it to Request. It
     * extends UseCase.BaseJsonObj, so any base fields are serialized too.
     */
    public static class SdMerMessSupplementJsonObj extends UseCase.BaseJsonObj {
        /**
         * Every String field stays null until its setter runs. Nothing in this class checks them
         * or fills in defaults.
         */
        private String taskId;
        private String channelOrgCode;
        private String orgCode;
        private String merContact;
        private String merPhone;
        private String merEmail;
        private String licenseNo;
        private String certNo;
        private String taxNo;
        private String licenseAddr;
        private String licenseExp;
        private String personName;
        private String personNo;
        private String personExp;
        private String accntType;
        private String bankBranchFlag;
        private String bankBranchNo;
        private String accntBank;
        private String accntName;
        private String accntNo;
        private String reserveMobile;
        private String cardPersonNo;
        /**
         * Both list fields start null. The getters below create them lazily, but Gson reads fields
         * directly, so a list whose getter was never called is not sent as an empty list.
         */
        private List<TidInfo> tidInfo;
        private List<QRCode> qrcodeInfo;
        /**
         * Primitive ints default to 0 and cannot be null, so unless the setters are called,
         * chargeAmount and qrCodeAmount are serialized as 0.
         */
        private int chargeAmount;
        private String certType;
        private String custSerTel ;
        private String merType;
        private int qrCodeAmount;

        public String getChannelOrgCode() {
            return channelOrgCode;
        }

        public void setChannelOrgCode(String channelOrgCode) {
            this.channelOrgCode = channelOrgCode;
        }

        public int getQrCodeAmount() {
            return qrCodeAmount;
        }

        public void setQrCodeAmount(int qrCodeAmount) {
            this.qrCodeAmount = qrCodeAmount;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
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

        public String getMerEmail() {
            return merEmail;
        }

        public void setMerEmail(String merEmail) {
            this.merEmail = merEmail;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getCertNo() {
            return certNo;
        }

        public void setCertNo(String certNo) {
            this.certNo = certNo;
        }

        public String getTaxNo() {
            return taxNo;
        }

        public void setTaxNo(String taxNo) {
            this.taxNo = taxNo;
        }

        public String getLicenseAddr() {
            return licenseAddr;
        }

        public void setLicenseAddr(String licenseAddr) {
            this.licenseAddr = licenseAddr;
        }

        public String getLicenseExp() {
            return licenseExp;
        }

        public void setLicenseExp(String licenseExp) {
            this.licenseExp = licenseExp;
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

        public String getPersonExp() {
            return personExp;
        }

        public void setPersonExp(String personExp) {
            this.personExp = personExp;
        }

        public String getAccntType() {
            return accntType;
        }

        public void setAccntType(String accntType) {
            this.accntType = accntType;
        }

        public String getBankBranchFlag() {
            return bankBranchFlag;
        }

        public void setBankBranchFlag(String bankBranchFlag) {
            this.bankBranchFlag = bankBranchFlag;
        }

        public String getBankBranchNo() {
            return bankBranchNo;
        }

        public void setBankBranchNo(String bankBranchNo) {
            this.bankBranchNo = bankBranchNo;
        }

        public String getAccntBank() {
            return accntBank;
        }

        public void setAccntBank(String accntBank) {
            this.accntBank = accntBank;
        }

        public String getAccntName() {
            return accntName;
        }

        public void setAccntName(String accntName) {
            this.accntName = accntName;
        }

        public String getAccntNo() {
            return accntNo;
        }

        public void setAccntNo(String accntNo) {
            this.accntNo = accntNo;
        }

        public String getReserveMobile() {
            return reserveMobile;
        }

        public void setReserveMobile(String reserveMobile) {
            this.reserveMobile = reserveMobile;
        }

        public String getCardPersonNo() {
            return cardPersonNo;
        }

        public void setCardPersonNo(String cardPersonNo) {
            this.cardPersonNo = cardPersonNo;
        }

        public List<TidInfo> getTidInfo() {
            // Creates and stores an empty list on first access, so items a caller adds to the
            // returned list become part of the body. Each later call returns that same instance.
            if (tidInfo == null) {
                tidInfo = new ArrayList<>();
            }
            return tidInfo;
        }

        /**
         * Replaces the list wholesale. Passing null brings back lazy creation on the next
         * getTidInfo call.
         */
        public void setTidInfo(List<TidInfo> tidInfo) {
            this.tidInfo = tidInfo;
        }

        public List<QRCode> getQrcodeInfo() {
            // Same lazy creation as getTidInfo, so items added to the returned list end up in the
            // serialized body.
            if (qrcodeInfo == null) {
                qrcodeInfo = new ArrayList<>();
            }
            return qrcodeInfo;
        }

        /**
         * Passing null likewise resets the list, so the next getQrcodeInfo call recreates it
         * empty.
         */
        public void setQrcodeInfo(List<QRCode> qrcodeInfo) {
            this.qrcodeInfo = qrcodeInfo;
        }

        public int getChargeAmount() {
            return chargeAmount;
        }

        public void setChargeAmount(int chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public String getCertType() {
            return certType;
        }

        public void setCertType(String certType) {
            this.certType = certType;
        }

        public String getCustSerTel() {
            return custSerTel;
        }

        public void setCustSerTel(String custSerTel) {
            this.custSerTel = custSerTel;
        }

        public String getMerType() {
            return merType;
        }

        public void setMerType(String merType) {
            this.merType = merType;
        }
    }
}
