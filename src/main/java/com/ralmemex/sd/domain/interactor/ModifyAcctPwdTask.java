/*
 * Sets a new payment password. Request runs the new password through crypt3desWithToken,
 * serializes the result into JSON, and signs that JSON with crypt3desCbcMac. The validation code
 * travels as a separate param. executeUseCase posts everything synchronously through ApiModel. On
 * success the Response keeps only the Default result object from the package, with no body
 * parsing; on failure onError receives the server's response info.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

import java.io.UnsupportedEncodingException;

public class ModifyAcctPwdTask extends UseCase<ModifyAcctPwdTask.Request, ModifyAcctPwdTask.Response> {

    @Override
    protected void executeUseCase(Request requestValues) {
        // Blocks until the server replies; params hold jsonObj, digest and validateCode.
        ApiPackage pkg = ApiModel.getInstance().syncFormBodyCall(requestValues.getUrl(), getUUID(), requestValues.getParams());
        if (pkg.getResult().isSuccess()) {
            getUseCaseCallback().onSuccess(new Response(pkg));
        } else {
            getUseCaseCallback().onError(pkg.getResult().getRespInfo());
        }
    }

    /** jsonObj报文 */
    public static class ModifyAcctPwdJsonObj extends BaseJsonObj {

        private String newPayPwd;

        public String getNewPayPwd() {
            return newPayPwd;
        }

        public void setNewPayPwd(String newPayPwd) {
            this.newPayPwd = newPayPwd;
        }

    }

    public static final class Response extends ResponseValueAdapter {

        Default defaultResult;

        public Response(ApiPackage pkg) {
            super(pkg);
            // No body is parsed; callers read the outcome from the Default object that
            // executeUseCase has already checked.
            defaultResult = pkg.getResult();
        }

        public Default getDefault() {
            return defaultResult;
        }
    }

    public static final class Request extends RequestValueAdapter {

        public Request(String newPayPwd, String validateCode) {
            super("http://sd.service.example/safe/account/modifyAcctPwd");
            ModifyAcctPwdJsonObj obj = null;
            try {
                obj = new ModifyAcctPwdJsonObj();
                // The password is transformed before serialization, so jsonObj carries only the
                // output of crypt3desWithToken.
                obj.setNewPayPwd(crypt3desWithToken(newPayPwd));
                String jsonObj = JsonSerializer.getInstance().getGson().toJson(obj);
                String digest = crypt3desCbcMac(jsonObj);
                this.params.put("jsonObj", jsonObj);
                this.params.put("digest", digest);
                // validateCode is added after the digest and outside jsonObj, so the digest does
                // not cover it; it is also skipped if either crypt step throws.
                this.params.put("validateCode", validateCode);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }
}
