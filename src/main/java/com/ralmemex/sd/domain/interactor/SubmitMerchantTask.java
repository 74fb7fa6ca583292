/*
 * Submits a new merchant application: contact, licence, legal-person, fee-rate and terminal data
 * go to the submit endpoint in one signed form. The long Request constructor copies every argument
 * into a SubmitMerchantJsonObj, serializes it with Gson, computes crypt3desCbcMac over that exact
 * text, and stores jsonObj and digest in the inherited params map. executeUseCase posts the form
 * together with the task's UUID in one call and waits for the ApiPackage. When the result reports
 * success, onSuccess receives a Response that keeps the package's own Default result instead of
 * parsing a body. Otherwise onError receives the result's response info.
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

public class SubmitMerchantTask extends UseCase<SubmitMerchantTask.Request, SubmitMerchantTask.Response> {


    @Override
    protected void executeUseCase(Request requestValue) {

        // The call returns the finished reply, so the branch below sees the server's verdict for
        // this submission.
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(requestValue.getUrl(), getUUID(), requestValue.getParams());

        if (apiPackage.getResult().isSuccess()) {

            // 请求成功
            getUseCaseCallback().onSuccess(new Response(apiPackage));

        } else {

            // 请求失败
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());

        }

    }

    /**
     * Gson writes each field below under its own name, so renaming a field changes the JSON key
     * the server receives and also the text that is digested.
     */
    public static class SubmitMerchantJsonObj extends BaseJsonObj {

        private String channelOrgCode;//邀请码
        private String contactName;//联系人姓名
        private String contactMobile;//联系人手机
        private String mcc;//mcc码
        private String areaCode;//地区码
        private String merName;//商户名称
        private String licenseNo;//营业执照号
        private String personName;//法人姓名
        private String personNo;//法人身份证号码
        private String transParams;//电子签名
        private String licenseAddr;//营业执照地址
        private String merCreatDate;//营业执照开始日期
        /**
         * The double fields are serialized as JSON numbers exactly as passed in; nothing here
         * rounds or scales them, so a rate of 0.38 goes out as 0.38.
         */
        private double smfFeeRate;//微信费率，维度%
        private double creditRate;//信用卡扣率
        private double debitMaxValue;//借记卡费率封顶金额 必须小于或等于此值
        private double debitRate;//借记卡费率
        private double t0Rate;//t0费率
        /**
         * Serialized as a plain integer next to the rates; the value is not checked against the
         * size of tidInfo.
         */
        private int posCount;//POS数量
        /**
         * Gson writes each TidInfo as a nested object inside a JSON array within jsonObj, so the
         * terminal details are covered by the digest too.
         */
        private List<TidInfo> tidInfo;

        public String getChannelOrgCode() {
            return channelOrgCode;
        }

        public void setChannelOrgCode(String channelOrgCode) {
            this.channelOrgCode = channelOrgCode;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getMcc() {
            return mcc;
        }

        public void setMcc(String mcc) {
            this.mcc = mcc;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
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

        public String getTransParams() {
            return transParams;
        }

        public void setTransParams(String transParams) {
            this.transParams = transParams;
        }

        public double getSmfFeeRate() {
            return smfFeeRate;
        }

        public void setSmfFeeRate(double smfFeeRate) {
            this.smfFeeRate = smfFeeRate;
        }

        public double getCreditRate() {
            return creditRate;
        }

        public void setCreditRate(double creditRate) {
            this.creditRate = creditRate;
        }

        public double getDebitMaxValue() {
            return debitMaxValue;
        }

        public void setDebitMaxValue(double debitMaxValue) {
            this.debitMaxValue = debitMaxValue;
        }

        public double getDebitRate() {
            return debitRate;
        }

        public void setDebitRate(double debitRate) {
            this.debitRate = debitRate;
        }

        public double getT0Rate() {
            return t0Rate;
        }

        public void setT0Rate(double t0Rate) {
            this.t0Rate = t0Rate;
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

        public String getLicenseAddr() {
            return licenseAddr;
        }

        public void setLicenseAddr(String licenseAddr) {
            this.licenseAddr = licenseAddr;
        }

        public String getMerCreatDate() {
            return merCreatDate;
        }

        public void setMerCreatDate(String merCreatDate) {
            this.merCreatDate = merCreatDate;
        }

    }

    public static final class Request extends RequestValueAdapter {

        /**
         * All values are positional. There are twelve String parameters and five double parameters
         * in a row, so the compiler will not catch two same-typed arguments passed in the wrong
         * order.
         */
        public Request(String channelOrgCode,//邀请码
                       String contactName,//联系人姓名
                       String contactMobile,//联系人手机
                       String mcc,//mcc码
                       String areaCode,//地区码
                       String merName,//商户名称
                       String licenseNo,//营业执照号
                       String personName,//法人姓名
                       String personNo,//法人身份证号码
                       String transParams,//电子签名
                       String licenseAddr,//营业执照地址
                       String merCreatDate,//营业执照开始日期
                       double smfFeeRate,//微信费率，维度%
                       double creditRate,//信用卡扣率
                       double debitMaxValue,//借记卡费率封顶金额 必须小于或等于此值
                       double debitRate,//借记卡费率
                       double t0Rate,//t0费率
                       int posCount,//POS数量
                       List<TidInfo> tidInfo) {

            // 设置请求Url
            super("http://merchant-api.example/safe/merchant/submitMerchant");

            // The form fields are put only after every setter, serialization and the digest have
            // finished; if the digest throws, the trace is printed and the form goes out without
            // jsonObj and digest.
            try {

                //先构建查询参数和加密校验值
                SubmitMerchantJsonObj jsonObj = new SubmitMerchantJsonObj();

                // The order of these setters does not affect the JSON, because toJson reads the
                // fields only after all of them are set; what matters is that every setter runs
                // before serialization.
                jsonObj.setChannelOrgCode(channelOrgCode);
                jsonObj.setContactName(contactName);
                jsonObj.setContactMobile(contactMobile);
                jsonObj.setMcc(mcc);
                jsonObj.setAreaCode(areaCode);
                jsonObj.setMerName(merName);
                jsonObj.setLicenseNo(licenseNo);
                jsonObj.setPersonName(personName);
                jsonObj.setPersonNo(personNo);
                jsonObj.setTransParams(transParams);
                jsonObj.setSmfFeeRate(smfFeeRate);
                jsonObj.setCreditRate(creditRate);
                jsonObj.setDebitMaxValue(debitMaxValue);
                jsonObj.setDebitRate(debitRate);
                jsonObj.setT0Rate(t0Rate);
                jsonObj.setPosCount(posCount);
                jsonObj.setTidInfo(tidInfo);
                jsonObj.setLicenseAddr(licenseAddr);
                jsonObj.setMerCreatDate(merCreatDate);

                // Json序列化
                String jsonString = JsonSerializer.getInstance().getGson().toJson(jsonObj);

                // 3des cbc mac校验值
                String transDataFinger =  crypt3desCbcMac(jsonString);

                // 表单参数
                params.put("jsonObj", jsonString);
                // The server receives the JSON text and its MAC as two separate form fields, so
                // the digest must come from exactly the string placed in jsonObj.
                params.put("digest", transDataFinger);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

    }

    public static final class Response extends ResponseValueAdapter {

         /**
          * Holds the package's own result object; no body is parsed and no getter is declared
          * here.
          */
         Default result;

        public Response(ApiPackage apiPackage) {

            super(apiPackage);

            // The result is reused as is, so this Response carries the same success flag and
            // response info that executeUseCase checked.
            result = apiPackage.getResult();
        }

    }

}
