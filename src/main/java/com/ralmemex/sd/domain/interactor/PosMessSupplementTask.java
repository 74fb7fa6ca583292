/*
 * Submits extra terminal information for a task. The Request constructor copies the task number,
 * the institution code and the list of TidInfo entries into a PosMessSupplementJsonObj. It
 * serializes that object with the shared Gson and stores the JSON and a digest over the same
 * string as form parameters. executeUseCase posts them synchronously under the task's UUID. On a
 * successful result it wraps the reply in a Response, which parses a WorkOrderStatus from the
 * body, and hands it to onSuccess; otherwise it passes the response info text to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.TidInfo;
import com.ralmemex.sd.data.cache.pojo.gfl.WorkOrderStatus;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * @category 终端--终端信息补录
 */
public class PosMessSupplementTask
        extends UseCase<PosMessSupplementTask.Request, PosMessSupplementTask.Response> {

    @Override
    protected void executeUseCase(PosMessSupplementTask.Request request) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(request.getUrl(), getUUID(), request.getParams());
        // 业务请求成功
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new PosMessSupplementTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static class PosMessSupplementJsonObj
            extends BaseJsonObj {

        private String taskId; // 任务编号
        private String orgCode; // 机构号
        /**
         * Gson writes this as a JSON array, with one object per TidInfo in list order.
         */
        private List<TidInfo> tidInfo; // 终端信息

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

        public List<TidInfo> getTidInfo() {
            return tidInfo;
        }

        public void setTidInfo(List<TidInfo> tidInfo) {
            this.tidInfo = tidInfo;
        }
    }

    public static final class Request
            extends RequestValueAdapter {

        public Request(String taskId, String orgCode, List<TidInfo> tidInfo) {
            // The JSON is produced once, inside this constructor, so changes the caller makes to
            // the list after the constructor returns do not reach the request.
            super("http://api.example/safe/merchant/posMessSupplement");
            try {
                PosMessSupplementJsonObj posMessSupplementJsonObj = new PosMessSupplementJsonObj(); //数据模型
                posMessSupplementJsonObj.setTaskId(taskId);
                posMessSupplementJsonObj.setOrgCode(orgCode);
                posMessSupplementJsonObj.setTidInfo(tidInfo);
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(posMessSupplementJsonObj);
                // The digest is taken over the exact jsonObj string that is sent. Altering the
                // JSON after this line would leave digest describing a different string.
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
            workOrderStatus = JsonSerializer.getInstance().deserializeWorkOrderStatus(apiPackage.getSrc());
        }

        public WorkOrderStatus getWorkOrderStatus() {
            return workOrderStatus;
        }
    }
}
