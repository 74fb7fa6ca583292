/*
 * Queries a page of operator and agent base information. The Request serializes a plain
 * BaseJsonObj with no extra fields, adds a digest over that JSON, and appends the page number and
 * a fixed page size of 30. executeUseCase sends these synchronously under the task's UUID. On
 * success a Response parses the body into an AgencyInfoList and passes it to onSuccess; otherwise
 * the response info text goes to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.sdqfb.AgencyInfoList;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

/**
 *　查询运营和代理商基本信息
 */
public class QueryAgencyTask
        extends UseCase<QueryAgencyTask.Request, QueryAgencyTask.Response> {

    @Override
    protected void executeUseCase(QueryAgencyTask.Request request) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(request.getUrl(), getUUID(), request.getParams());
        // 请求成功
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new QueryAgencyTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static final class Request
            extends RequestValueAdapter {

        public Request(int curPageNo) {
            super("http://api.example/safe/account/queryAgency");
            try {
                // No query fields are added, so the JSON holds only what BaseJsonObj itself
                // serializes.
                BaseJsonObj baseJsonObj = new BaseJsonObj(); //数据模型
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(baseJsonObj);
                String digest = UseCase.crypt3desCbcMac(jsonObj);
                params.put("jsonObj", jsonObj); //json数据
                params.put("digest", digest); //3DES CBC-MAC 摘要
                params.put("curPageNo", String.valueOf(curPageNo)); // 当前页数
                params.put("pageSize", String.valueOf(30)); // 页面大小

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public static final class Response
            extends ResponseValueAdapter {

        AgencyInfoList agencyInfoList;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            // The body is parsed with Gson.fromJson straight into AgencyInfoList, not through a
            // dedicated JsonSerializer method as in the other tasks.
            agencyInfoList = JsonSerializer.getInstance().getGson().fromJson(apiPackage.getSrc(), AgencyInfoList.class );
        }

        public AgencyInfoList getAgencyInfoList() {
            return agencyInfoList;
        }
    }
}
