/*
 * Fetches a page of the user's transaction records. OrderListJsonObj takes loginId and the user id
 * from Source.userRepository when it is created, and Request then fills in only the non-empty
 * filters: transaction type, start date and end date. The JSON is signed with crypt3desCbcMac and
 * sent with curPageNo and a fixed page size of 30. executeUseCase posts synchronously through
 * ApiModel. On success the Response keeps the package's Default result; on failure onError
 * receives the response info.
 */
package com.ralmemex.sd.domain.interactor;

import android.text.TextUtils;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

/** 获取交易记录 */
public class OrderListTask extends UseCase<OrderListTask.Request, OrderListTask.Response> {

    @Override
    protected void executeUseCase(Request requestValues) {
        // Blocks until the server replies.
        ApiPackage pkg = ApiModel.getInstance().syncFormBodyCall(requestValues.getUrl(), getUUID(), requestValues.getParams());
        if (pkg.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(pkg));
        } else {
            getUseCaseCallback().onError(pkg.getResult().getRespInfo());
        }
    }

    /** jsonObj报文 */
    public static class OrderListJsonObj {

        private String transType;
        private String startDate;
        private String endDate;

        private String loginId;
        private String intUserId;

        public OrderListJsonObj() {
            // When no user is stored, loginId and intUserId stay null, and the request is still
            // built and signed without them.
            if (!Source.userRepository.emptyUser()) {
                this.loginId = Source.userRepository.getUser().getLoginId();
                // The values are read once, at construction, so a later change of user does not
                // update an object already built.
                this.intUserId = Source.userRepository.getUser().getId();
            }
        }

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public String getIntUserId() {
            return intUserId;
        }

        public void setIntUserId(String intUserId) {
            this.intUserId = intUserId;
        }

        public String getTransType() {
            return transType;
        }

        public void setTransType(String transType) {
            this.transType = transType;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }

    public static final class Response extends ResponseValueAdapter {

        Default defaultResult;

        public Response(ApiPackage pkg) {
            super(pkg);
            // Only the Default result is kept; the response text is not parsed in this class.
            defaultResult = pkg.getResult();
        }

        public Default getDefault() {
            return defaultResult;
        }
    }

    public static final class Request extends RequestValueAdapter {

        /**
         * @param transType 交易类型，为空时不送
         */
        public Request(int curPageNo, String transType, String start, String end) {
            super("http://sd.service.example/safe/account/orderList");
            OrderListJsonObj obj = null;
            try {
                obj = new OrderListJsonObj();
                // TextUtils.isEmpty treats both null and "" as empty, so either one leaves
                // transType null instead of sending an empty string.
                if (!TextUtils.isEmpty(transType)) {
                    obj.setTransType(transType);
                }
                // The dates are passed through as given, with no format check; for example, start
                // "" with end set sends only endDate.
                if (!TextUtils.isEmpty(start)) {
                    obj.setStartDate(start);
                }
                if (!TextUtils.isEmpty(end)) {
                    obj.setEndDate(end);
                }

                // All filters must be set before this line, because the digest on the next line
                // covers this exact string.
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(obj);
                String digest = crypt3desCbcMac(jsonObj);
                this.params.put("jsonObj", jsonObj);
                this.params.put("digest", digest);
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
