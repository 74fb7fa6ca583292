/*
 * Fetches account information with one form-body call and, on success, parses the reply into an
 * AccountInfo that is written to Source.userRepository before the callback runs. The Request
 * carries only the endpoint and the inherited default parameters.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.AccountInfo;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

public class AccountInfoTask extends UseCase<AccountInfoTask.Request,
        AccountInfoTask.Response> {



    /**
     * The call hands back a finished ApiPackage, and the Response is built before onSuccess, so
     * the repository already holds the new AccountInfo when the callback runs. On failure only
     * respInfo is passed on and the repository is left unchanged.
     */
    @Override
    protected void executeUseCase(AccountInfoTask.Request requestValue) {
        ApiPackage apiPackage = ApiModel.getInstance()
                .syncFormBodyCall(requestValue.getUrl(),
                        getUUID(),
                        requestValue.getParams());
        if (apiPackage.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new AccountInfoTask.Response(apiPackage));
        } else {
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());
        }
    }

    /*解析账户信息并保存到用户仓库*/
    public final static class Response extends ResponseValueAdapter {

        AccountInfo accountInfo;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            JsonSerializer jsonSerializer = JsonSerializer.getInstance();
            accountInfo = jsonSerializer.deserializeAccountInfo(apiPackage.getSrc());

            Source.userRepository.setAccountInfo(accountInfo);

        }



    }


    public final static class Request extends RequestValueAdapter {


        /**
         * No body fields of its own; setDefaultParams fills params before the call is made.
         */
        public Request() {
            super("http://api.server.example/safe/account/accountInfo");
            setDefaultParams();
        }


    }
}
