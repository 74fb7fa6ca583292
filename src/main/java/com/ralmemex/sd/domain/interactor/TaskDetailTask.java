/*
 * Fetches one task's detail. The Request constructor wraps the task id in a TaskDetailJsonObj and
 * serializes it with Gson. It stores that JSON and its crypt3desCbcMac digest as form parameters.
 * executeUseCase posts those parameters synchronously through ApiModel and reports either a
 * Response or the server's respInfo to the use-case callback. Building the Response parses the
 * body into a TaskDetail and pushes it into Source.paramsRepository, so a successful call also
 * updates that shared repository.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.TaskDetail;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

/**
 * Description 任务详情接口
 */
public class TaskDetailTask extends UseCase<TaskDetailTask.Request, TaskDetailTask.Response> {

    @Override
    protected void executeUseCase(Request requestValue) {
        ApiModel apiModel = ApiModel.getInstance();
        // The call blocks until ApiModel returns. The branch depends only on the result's
        // isSuccess flag, and a failure passes just the respInfo text to onError.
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
        TaskDetail taskDetail;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            taskDetail = JsonSerializer.getInstance().deserializeTaskDetail(apiPackage.getSrc());
            // This runs inside the constructor, so the repository is updated before onSuccess is
            // invoked. Response exposes no getter for the parsed detail.
            Source.paramsRepository.pushTaskDetail(taskDetail);
        }
    }

    /**
     * 请求参数
     */
    public static final class Request extends RequestValueAdapter {

        public Request(String taskId) {
            super("http://api.merchant.example/safe/appTask/taskDetail");
            try {
                TaskDetailJsonObj taskOrder = new TaskDetailJsonObj();
                taskOrder.setTaskId(taskId);
                String jsonStr = JsonSerializer.getInstance().getGson()
                        .toJson(taskOrder);
                String digest = UseCase.crypt3desCbcMac(jsonStr);
                params.put("jsonObj", jsonStr);
                params.put("digest", digest);
            } catch (UnsupportedEncodingException e) {
                // If encoding fails, the trace is printed and the constructor returns normally,
                // with neither jsonObj nor digest put.
                e.printStackTrace();
            }
        }
    }

    public static class TaskDetailJsonObj extends BaseJsonObj {
        private String taskId;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
