/*
 * Asks the sm endpoint for a validation code for a mobile number and a business type. The two
 * values go straight into the form parameters, with no JSON body or digest. A successful reply is
 * exposed only as its already parsed Default result; a failed one passes respInfo to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

public class RandomValidataCodeTask extends UseCase<RandomValidataCodeTask.Request, RandomValidataCodeTask.Response> {

    @Override
    protected void executeUseCase(RandomValidataCodeTask.Request requestValues) {
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(
                requestValues.getUrl(), getUUID(), requestValues.getParams());
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    public static final class Request extends RequestValueAdapter {
        
        public Request(String mobilen, String type) {
            super("https://merchant-api.example/sm");
            getParams().put("mobile", mobilen);
            getParams().put("businessType", type);
        }
    }

    public static final class Response extends ResponseValueAdapter {
        Default defaultResult;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            // No body parsing is done; the result object already held by the ApiPackage is kept as
            // it is.
            defaultResult = apiPackage.getResult();
        }

        public Default getDefault() {
            return defaultResult;
        }
    }
}
