/*
 * Checks the server for parameter-version updates and caches any version rows returned in the
 * shared user repository. The Request reads the stored Version from Source.userRepository and
 * sends its paramVersion, if there is one, together with fixed appType and apiVerion fields.
 * Unlike the other tasks, the form carries no jsonObj or digest. executeUseCase posts the form in
 * one call; on success the Response deserializes a Version and writes it back to the repository
 * only when it has rows, so the next Request sends the updated paramVersion.
 */
package com.ralmemex.sd.domain.interactor;

import com.ralmemex.sd.data.cache.pojo.gfl.Version;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.data.net.ApiModel;
import com.ralmemex.sd.data.net.ApiPackage;
import com.ralmemex.sd.data.source.Source;
import com.ralmemex.sd.domain.executor.RequestValueAdapter;
import com.ralmemex.sd.domain.executor.ResponseValueAdapter;
import com.ralmemex.sd.domain.executor.UseCase;

public class SyncTask extends UseCase<SyncTask.Request, SyncTask.Response> {

    @Override
    protected void executeUseCase(Request requestValue) {

        // The call returns the finished ApiPackage, so the repository update inside Response
        // happens before onSuccess runs.
        ApiPackage apiPackage = ApiModel.getInstance().syncFormBodyCall(requestValue.getUrl(), getUUID(), requestValue.getParams());
        if (apiPackage.getResult().isSuccess()) {

            // 请求成功
            getUseCaseCallback().onSuccess(new Response(apiPackage));

        } else {

            // 请求失败
            getUseCaseCallback().onError(apiPackage.getResult().getRespInfo());

        }

    }

    public static final class Request extends RequestValueAdapter {


        public Request() {

            // 设置请求Url
            super("http://merchant-api.example/sys/version");

            // 表单参数（版本信息）
            Version version = Source.userRepository.getVersion();
            // On a first run with nothing stored, paramVersion is omitted and only appType and
            // apiVerion are sent.
            if(version != null){
                params.put("paramVersion", version.getParamVersion());
            }
            // Both values are fixed: appType is always "1", and the key "apiVerion" is sent
            // exactly as spelled, with "1.0".
            params.put("appType", String.valueOf(1));
            params.put("apiVerion", "1.0");

        }

    }

    public static final class Response extends ResponseValueAdapter {

        Version version;

        public Response(ApiPackage apiPackage) {
            super(apiPackage);
            this.version = JsonSerializer.getInstance().deserializeVersion(apiPackage.getSrc());
            // The stored version is replaced only when rows is non-empty. A reply with null or
            // zero rows leaves the previous Version in the repository, so the next Request sends
            // the same paramVersion again.
            if(this.version != null && this.version.getRows()!= null && this.version.getRows().size()>0) {
                Source.userRepository.setVersion(this.version);
            }
        }

        public Version getVersion() {
            return version;
        }

        /**
         * Changes only this Response's field; the repository keeps whatever was stored in the
         * constructor.
         */
        public void setVersion(Version version) {
            this.version = version;
        }
    }

}
