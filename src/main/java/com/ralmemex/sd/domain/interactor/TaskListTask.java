/*
 * Requests a page of tasks filtered by merchant name, date range and status. Request puts the
 * filters into a TaskListJsonObj, serializes it to JSON and signs that string with
 * crypt3desCbcMac. It then adds the paging fields beside the JSON as plain form parameters.
 * executeUseCase sends the form synchronously via ApiModel and hands either a Response wrapping
 * the deserialized TaskList or the failure's respInfo to the callback.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.TaskList;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

/**
 * Description 已做单任务列表接口
 */
public class TaskListTask extends UseCase<TaskListTask.Request, TaskListTask.Response> {

    @Override
    protected void executeUseCase(Request requestValue) {
        ApiModel apiModel = ApiModel.getInstance();
        ApiPackage apiPackage = apiModel.syncFormBodyCall(requestValue.getUrl(),
                getUUID(), requestValue.getParams());
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    /**
     * 返回值
     */
    public static final class Response extends ResponseValueAdapter {
        TaskList taskList;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            // Deserializes the raw response source into a TaskList held only by this Response;
            // nothing is pushed to a shared repository here.
            taskList = JsonSerializer.getInstance().deserializeTaskList(apiPackage.getSrc());
        }

        public TaskList getTaskList() {
            return taskList;
        }
    }

    /**
     * 请求参数
     */
    public static final class Request extends RequestValueAdapter {

        public Request(int curPageNo, String merName, String startDate, String endDate, String status) {
            super("http://api.merchant.example/safe/appTask/taskList");
            try {
                TaskListJsonObj taskOrder = new TaskListJsonObj();
                taskOrder.setMerName(merName);
                taskOrder.setStartDate(startDate);
                taskOrder.setEndDate(endDate);
                taskOrder.setStatus(status);
                // Only the four filter fields go into the JSON; curPageNo is a constructor
                // argument but is never set on the JSON object.
                String jsonStr = JsonSerializer.getInstance().getGson()
                        .toJson(taskOrder);
                // The digest is computed over exactly this JSON string, so curPageNo and pageSize,
                // added below, lie outside what it covers.
                String digest = UseCase.crypt3desCbcMac(jsonStr);
                params.put("jsonObj", jsonStr);
                params.put("digest", digest);
                params.put("curPageNo", String.valueOf(curPageNo));
                // Page size is fixed at 30, and curPageNo is sent as given: a curPageNo of 2 goes
                // out as "2" alongside "30".
                params.put("pageSize", String.valueOf(30));

            } catch (UnsupportedEncodingException e) {
                // On an encoding failure the trace is printed and the constructor returns
                // normally, leaving the request without any of the four parameters.
                e.printStackTrace();
            }
        }
    }

    public static class TaskListJsonObj extends BaseJsonObj {
        private String merName;
        private String startDate;
        private String endDate;
        private String status;

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
