/*
 * Sends one task number to the task-status endpoint. The Request constructor serializes a
 * single-field PosModTaskStatTaskJsonObj with the shared Gson and puts the JSON and a digest over
 * it into the form parameters. executeUseCase posts them synchronously with the task's UUID. On
 * success it builds a Response carrying the WorkOrderStatus parsed from the reply body and passes
 * it to onSuccess; on failure it passes the response info text to onError.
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
 * @category 任务操作--作废（中止）任务
 */
public class PosModTaskStatTask
        extends UseCase<PosModTaskStatTask.Request, PosModTaskStatTask.Response> {

    @Override
    protected void executeUseCase(PosModTaskStatTask.Request request) {
        // This blocks the executing thread. The UUID from getUUID is sent along with the form
        // parameters.
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(request.getUrl(), getUUID(), request.getParams());
        // 业务请求成功
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new PosModTaskStatTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static class PosModTaskStatTaskJsonObj
            extends BaseJsonObj {

        private String taskId; // 任务编号

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }

    public static final class Request
            extends RequestValueAdapter {

        /**
         * The task number is the only field this class adds. Gson also serializes superclass
         * fields, so whatever BaseJsonObj declares goes into the same JSON.
         */
        public Request(String taskId) {
            super("http://api.example/safe/appTask/modTaskStat");
            try {
                PosModTaskStatTaskJsonObj posModTaskStatTaskJsonObj = new PosModTaskStatTaskJsonObj(); //数据模型
                posModTaskStatTaskJsonObj.setTaskId(taskId);
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(posModTaskStatTaskJsonObj);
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
