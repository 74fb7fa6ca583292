/*
 * Queries the areas under a given parent id. Request packs the parent id and two flags into a
 * Gson-serialized jsonObj form parameter, and executeUseCase posts it synchronously through
 * ApiModel. On a successful result, Response parses the raw body into an Area. A failed result
 * never builds a Response; only the server's response info reaches onError. Unlike the other tasks
 * in this package, this request carries no digest field.
 */
package com.ralmemex.sd.domain.interactor.sdqfb;

import com.ralmemex.sd.data.cache.pojo.sdqfb.Area;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

public class AreaTask extends UseCase<AreaTask.Request, AreaTask.Response> {

    @Override
    protected void executeUseCase(Request requestValues) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(requestValues.getUrl(), getUUID(),
                requestValues.getParams());
        // The branch depends only on the result object ApiModel attached to the package, so a
        // failed call never parses the body.
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static final class Request extends RequestValueAdapter {

        /**
         * Sends remarks and recursive both as the string "0", so parentId is the only field the
         * caller chooses.
         */
        public Request(String parentId) {
            super("https://merchant-api.example/sys/queryArea");
            AreaJsonObj areaJsonObj = new AreaJsonObj();
            areaJsonObj.setParentId(parentId);
            areaJsonObj.setRemarks(String.valueOf(0));
            areaJsonObj.setRecursive(String.valueOf(0));
            String jsonObj = JsonSerializer.getInstance()
                    .getGson().toJson(areaJsonObj);
            params.put("jsonObj", jsonObj);
        }

        /**
         * Same request with caller-supplied remarks. String.valueOf turns a null remarks into the
         * text "null" rather than leaving the field null, while recursive stays "0".
         */
        public Request(String parentId, String remarks) {
            super("https://merchant-api.example/sys/queryArea");
            AreaJsonObj areaJsonObj = new AreaJsonObj();
            areaJsonObj.setParentId(parentId);
            areaJsonObj.setRemarks(String.valueOf(remarks));
            areaJsonObj.setRecursive(String.valueOf(0));
            String jsonObj = JsonSerializer.getInstance()
                    .getGson().toJson(areaJsonObj);
            params.put("jsonObj", jsonObj);
        }

    }

    /**
     * {"parentId":"1","recursive":"1","remarks":"910000"}
     */
    public static class AreaJsonObj {

        private String parentId;
        private String remarks;
        private String recursive;

        public String getParentId() {
            return this.parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getRemarks() {
            return this.remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRecursive() {
            return this.recursive;
        }

        public void setRecursive(String recursive) {
            this.recursive = recursive;
        }

    }

    public static final class Response extends ResponseValueAdapter {
        Area area;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            // The whole response source, not a nested field, is mapped onto Area, so Area has to
            // mirror the top-level JSON shape.
            area = JsonSerializer.getInstance().getGson().fromJson(apiPackage.getSrc(), Area.class);
        }

        public Area getArea() {
            return area;
        }
    }

}
