/*
 * Sends an order for a package purchase. The Request constructor fills an OrderJsonObj with the
 * sale type, company, contact name, contact phone and amount. It serializes that object with the
 * shared Gson and stores the JSON under jsonObj and a digest of that JSON under digest.
 * executeUseCase posts these form parameters synchronously, together with the task's UUID. When
 * the result reports success, it builds a Response that parses the body into a WorkOrderStatus and
 * passes it to onSuccess; otherwise it passes the server's response info text to onError.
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
 * @category 会员-购买套餐
 */
public class OrderTask
        extends UseCase<OrderTask.Request, OrderTask.Response> {

    /**
     * The call blocks whatever thread runs the use case until syncFormBodyCall returns. The
     * Response, and so the WorkOrderStatus parse, is built only on the success branch.
     */
    @Override
    protected void executeUseCase(OrderTask.Request request) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(request.getUrl(), getUUID(), request.getParams());
        // 业务请求成功
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new OrderTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    /**
     * Gson uses these field names as the JSON keys, so renaming a field changes the key sent in
     * jsonObj.
     */
    public static class OrderJsonObj extends BaseJsonObj {

        private String saleType;
        private String company;
        private String contactName;
        private String contactPhone;
        /**
         * Written as a JSON number from a double, so an amount of 99 goes out as 99.0.
         */
        private double amount;

        public String getSaleType() {
            return saleType;
        }

        public void setSaleType(String saleType) {
            this.saleType = saleType;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }

    public static final class Request
            extends RequestValueAdapter {

        public Request(String saleType, String company, String contactName, String contactPhone, double amount) {
            super("http://api.example/safe/card/order");
            // If the digest step throws UnsupportedEncodingException, the trace is printed and the
            // constructor still returns. Both puts come after the digest, so params then hold
            // neither jsonObj nor digest.
            try {
                OrderJsonObj orderJsonObj = new OrderJsonObj();
                orderJsonObj.setSaleType(saleType);
                orderJsonObj.setCompany(company);
                orderJsonObj.setContactName(contactName);
                orderJsonObj.setContactPhone(contactPhone);
                orderJsonObj.setAmount(amount);
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(orderJsonObj);
                String digest = UseCase.crypt3desCbcMac(jsonObj);
                params.put("jsonObj", jsonObj);
                params.put("digest", digest);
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
            workOrderStatus = JsonSerializer.getInstance().deserializeWorkOrderStatus(apiPackage.getSrc());
        }

        public WorkOrderStatus getWorkOrderStatus() {
            return workOrderStatus;
        }
    }
}
