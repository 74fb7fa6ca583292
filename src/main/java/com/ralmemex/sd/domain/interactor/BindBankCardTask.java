/*
 * Binds a bank card to the account. The Request copies eleven fields into a BindBankCardJsonObj
 * and encrypts only the card number and the pay password with crypt3desWithToken. It serializes
 * the object, signs the JSON text with crypt3desCbcMac and sends validateCode as a separate form
 * field. executeUseCase posts the form synchronously and, on success, hands back the server's
 * Default result.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class BindBankCardTask extends UseCase<BindBankCardTask.Request,
        BindBankCardTask.Response> {



    @Override
    protected void executeUseCase(BindBankCardTask.Request requestValue) {
        ApiPackage apiPackage = ApiModel.getInstance()
                .syncFormBodyCall(requestValue.getUrl(),
                        getUUID(),
                        requestValue.getParams());
        // A rejected bind reports only respInfo, and no Response is built.
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new BindBankCardTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public final static class Response extends ResponseValueAdapter {

        Default defaultResult;

        /**
         * Stores the parsed Default so that getDefault can return it to the success callback.
         */
        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            defaultResult = apiPackage.getResult();
        }

        public Default getDefault() {
            return defaultResult;
        }

    }


    public final static class Request extends RequestValueAdapter {


        /**
         * Twelve strings in a row make argument order easy to confuse. They are bank id, issuer
         * id, bank name, card number, card name, user name, ID card id, pay password,
         * validateCode, email, app user name and mobile.
         */
        public Request(String bankId, String issuerId, String bankName, String cardNo, String cardName, String userName, String idenCardId, String payPasswd, String validateCode, String email, String appUserName, String mobile) {
            super("http://api.server.example/safe/account/bindBankCard");
            try {
                BindBankCardJsonObj jsonObj = new BindBankCardJsonObj();
                jsonObj.setEmail(email);
                jsonObj.setAppUserName(appUserName);
                jsonObj.setMobile(mobile);
                jsonObj.setBankId(bankId);
                jsonObj.setBankName(bankName);
                jsonObj.setIssuerId(issuerId);
                jsonObj.setCardName(cardName);
                // Only cardNo and payPasswd are encrypted; idenCardId, userName and the remaining
                // fields are sent as given.
                jsonObj.setCardNo(crypt3desWithToken(cardNo));
                jsonObj.setUserName(userName);
                jsonObj.setIdenCardId(idenCardId);
                jsonObj.setPayPasswd(crypt3desWithToken(payPasswd));
                String jsonObjStr = JsonSerializer.getInstance().getGson().toJson(jsonObj);
                // The digest covers the JSON text only; validateCode is put beside it and is not
                // part of the signed string.
                String digest = crypt3desCbcMac(jsonObjStr);
                params.put("jsonObj", jsonObjStr);
                params.put("digest", digest);
                // It is put inside the try after the digest, so if an encryption or MAC helper
                // throws, validateCode is dropped along with jsonObj and digest.
                params.put("validateCode", validateCode);

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Extends BaseJsonObj, so any fields that base declares are serialized alongside these eleven;
     * cardNo and payPasswd already hold encrypted text when Gson reads them.
     */
    public static class BindBankCardJsonObj extends UseCase.BaseJsonObj {

        private String email;
        private String appUserName;
        private String mobile;
        private String bankId;
        private String issuerId;
        private String bankName;
        private String cardNo;
        private String cardName;
        private String userName;
        private String idenCardId;
        private String payPasswd;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAppUserName() {
            return appUserName;
        }

        public void setAppUserName(String appUserName) {
            this.appUserName = appUserName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getIssuerId() {
            return issuerId;
        }

        public void setIssuerId(String issuerId) {
            this.issuerId = issuerId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getIdenCardId() {
            return idenCardId;
        }

        public void setIdenCardId(String idenCardId) {
            this.idenCardId = idenCardId;
        }

        public String getPayPasswd() {
            return payPasswd;
        }

        public void setPayPasswd(String payPasswd) {
            this.payPasswd = payPasswd;
        }
    }
}
