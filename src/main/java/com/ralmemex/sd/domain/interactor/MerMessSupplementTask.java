/*
 * Sends merchant settlement data for a work order and returns the order's new status. The caller
 * fills a MerMessSupplementJsonObj, Request turns it into the jsonObj and digest form fields, and
 * executeUseCase posts them synchronously on the worker thread. On success, Response parses a
 * WorkOrderStatus from the package's source text before the callback receives it; otherwise the
 * server's response info goes to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.WorkOrderStatus;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

/**
 * @category 工单--补充商户结算信息（对公、对私、对私非法人），返回工单的新状态
 */
public class MerMessSupplementTask
        extends UseCase<MerMessSupplementTask.Request, MerMessSupplementTask.Response> {

    @Override
    protected void executeUseCase(MerMessSupplementTask.Request request) {
        // A fresh UUID tags each call. The call returns the finished package directly, so it
        // blocks the worker thread until the response arrives.
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(request.getUrl(), getUUID(), request.getParams());
        // 业务请求成功
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new MerMessSupplementTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    /**
     * Gson serializes this object field by field, including the inherited api version and user
     * ids, so the fields need no getters. Build it after login, because the base constructor
     * copies the current user at that moment.
     */
    public static class MerMessSupplementJsonObj
            extends BaseJsonObj {

        private String taskId;
        private String orgCode;
        private String licenseAddr;
        private String merOutName;
        private String merContact;
        private String merPhone;
        private String personName;
        private String personNo;
        private String accntType;
        private String accntName;
        private String accntNo;
        private String accntBank;
        private String cardPersonNo;
        private String bankBranchNo;
        private String bankBranchFlag;

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public void setLicenseAddr(String licenseAddr) {
            this.licenseAddr = licenseAddr;
        }

        public void setMerOutName(String merOutName) {
            this.merOutName = merOutName;
        }

        public void setMerContact(String merContact) {
            this.merContact = merContact;
        }

        public void setMerPhone(String merPhone) {
            this.merPhone = merPhone;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setPersonNo(String personNo) {
            this.personNo = personNo;
        }

        public void setAccntType(String accntType) {
            this.accntType = accntType;
        }

        public void setAccntName(String accntName) {
            this.accntName = accntName;
        }

        public void setAccntNo(String accntNo) {
            this.accntNo = accntNo;
        }

        public void setAccntBank(String accntBank) {
            this.accntBank = accntBank;
        }

        public void setCardPersonNo(String cardPersonNo) {
            this.cardPersonNo = cardPersonNo;
        }

        public void setBankBranchNo(String bankBranchNo) {
            this.bankBranchNo = bankBranchNo;
        }

        public void setBankBranchFlag(String bankBranchFlag) {
            this.bankBranchFlag = bankBranchFlag;
        }
    }

    public static final class Request
            extends RequestValueAdapter {

        public Request(MerMessSupplementJsonObj merMessSupplementJsonObj) {
            // getUrl keeps only /safe/merchant/merMessSupplement from this address.
            super("https://merchant-api.example/safe/merchant/merMessSupplement");
            try {
                // The digest is computed over this exact string, so the same jsonObj must be sent
                // unchanged; the put order places jsonObj before digest in the form.
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(merMessSupplementJsonObj);
                String digest = UseCase.crypt3desCbcMac(jsonObj);
                params.put("jsonObj", jsonObj); //json数据
                params.put("digest", digest); //3DES CBC-MAC 摘要
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public static final class Response
            extends ResponseValueAdapter {

        WorkOrderStatus workOrderStatus;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            // Parsing happens in the constructor, on the worker thread, so the main-thread
            // callback receives a ready object.
            workOrderStatus = JsonSerializer.getInstance().deserializeWorkOrderStatus(apiPackage.getSrc());
        }

        public WorkOrderStatus getWorkOrderStatus() {
            return workOrderStatus;
        }
    }
}
