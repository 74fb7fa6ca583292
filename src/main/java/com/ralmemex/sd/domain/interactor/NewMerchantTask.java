/*
 * Fetches new merchant data with no caller input. Request fills params only through
 * setDefaultParams. executeUseCase posts them synchronously through ApiModel. A success result
 * becomes a Response whose constructor parses the reply into a NewMerchant; a failure result sends
 * the server's response info to onError.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.NewMerchant;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

public class NewMerchantTask extends UseCase<NewMerchantTask.Request, NewMerchantTask.Response> {

    @Override
    protected void executeUseCase(Request requestValues) {
        // Blocks until the reply arrives; the params are those set by setDefaultParams.
        ApiPackage pkg = ApiModel.getInstance().syncFormBodyCall(requestValues.getUrl(), getUUID(), requestValues.getParams());
        if (pkg.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(pkg));
        } else {
            getUseCaseCallback().onError(pkg.getResult().getRespInfo());
        }
    }

    public static final class Response extends ResponseValueAdapter {

        NewMerchant newMerchant;

        public Response(ApiPackage pkg) {
            super(pkg);
            // Parsed only on success, once per Response, from the text returned by getSrc().
            newMerchant = JsonSerializer.getInstance().deserializeNewMerchant(pkg.getSrc());
        }

        public NewMerchant getNewMerchant() {
            return newMerchant;
        }
    }

    public static final class Request extends RequestValueAdapter {

        public Request() {
            super("http://sd.service.example/safe/merchant/newMerchant");
            // Unlike the other tasks here, no jsonObj or digest is built in this class; all params
            // come from this inherited call.
            setDefaultParams();
        }
    }
}
