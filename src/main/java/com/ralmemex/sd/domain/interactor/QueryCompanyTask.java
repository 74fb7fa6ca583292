/*
 * Searches companies by name and area name. Request puts a JSON body under jsonObj, and
 * executeUseCase posts it to the queryCompany endpoint. A successful reply is parsed into a
 * CompanyList that callers read through getCompanyList, and a failed one sends respInfo to
 * onError. No digest is added, so building the request has no checked encoding exception to catch
 * and needs no try block.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.sdqfb.CompanyList;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

public class QueryCompanyTask extends UseCase<QueryCompanyTask.Request, QueryCompanyTask.Response> {
    @Override
    protected void executeUseCase(Request requestValues) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(
                requestValues.getUrl(), getUUID(), requestValues.getParams());
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static final class Request extends RequestValueAdapter {
        public Request(String name, String areaName) {
            super("https://merchant-api.example/sys/queryCompany");

            QueryCompanyJsonObj queryCompanyJsonObj = new QueryCompanyJsonObj();
            queryCompanyJsonObj.setName(name);
            queryCompanyJsonObj.setAreaName(areaName);

            // areaId is never set by this Request, so it keeps its null default in the object
            // being serialized.
            String jsonObj = JsonSerializer.getInstance().getGson().toJson(queryCompanyJsonObj);

            getParams().put("jsonObj", jsonObj);
        }
    }

    public static final class Response extends ResponseValueAdapter {

        CompanyList companyList;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            // The raw body text is parsed straight into CompanyList; executeUseCase only reaches
            // this on the success branch.
            companyList = JsonSerializer.getInstance().getGson().
                fromJson(apiPackage.getSrc(), CompanyList.class);
        }

        public  CompanyList getCompanyList() {
            return companyList;
        }
    }

    /**
     * Plain body that does not extend UseCase.BaseJsonObj, so its serialized form holds only the
     * three fields below.
     */
    public static class QueryCompanyJsonObj {
        private String name;
        private String areaId;
        private String areaName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
