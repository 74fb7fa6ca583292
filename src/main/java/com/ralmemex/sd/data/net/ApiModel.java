/*
 * Sends HTTP requests through one lazily built OkHttp client and wraps each outcome in a package
 * object. A caller picks an entry point by body type: a pre-encoded form string, a key-value map
 * encoded as a form, a multipart file upload, or a request whose raw response bytes are kept. Each
 * entry point builds a tagged Request with a private builder. It then runs the request on the
 * shared client, either blocking or through the dispatcher with the ApiPackage as callback.
 */
package com.ralmemex.sd.data.net;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.ralmemex.sd.data.net.cookie.PersistentCookieStore;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApiModel {

    private static final ApiModel apiModel = new ApiModel();

    private OkHttpClient okHttpClient;

    private PersistentCookieStore cookieStore;

    public static ApiModel getInstance() {
        return apiModel;
    }

    /**
     * Synchronized so two threads calling at once cannot each build a client; after the first call
     * the same client, with its connection pool and dispatcher, serves every request.
     */
    public synchronized OkHttpClient get() {
        if (okHttpClient == null) okHttpClient = createApiClient().build();
        return okHttpClient;
    }

    /**
     * Cancels every queued and running call on the shared client whatever its tag; a blocked sync
     * call then throws IOException in its own thread.
     */
    public void cancelAll() {
        get().dispatcher().cancelAll();
    }

    private OkHttpClient.Builder createApiClient() {
        OkHttpClient.Builder okHttpBuilder = createOkHttpClient().build().newBuilder();
        okHttpBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request newRequest = chain.request();
                // requests built without params carry no body
                if (newRequest.body() != null) {
                    newRequest.body().contentType();
                }
                return chain.proceed(newRequest);
            }
        });
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new MyLogger());
        // BASIC logs only the request line and the response status with timing and size, never
        // headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        okHttpBuilder.addInterceptor(httpLoggingInterceptor);
        okHttpBuilder.connectTimeout(1, TimeUnit.MINUTES);
        okHttpBuilder.readTimeout(1, TimeUnit.MINUTES);
        okHttpBuilder.writeTimeout(1, TimeUnit.MINUTES);
        return okHttpBuilder;
    }

    private OkHttpClient.Builder createOkHttpClient() {
        return new OkHttpClient.Builder();
    }

    /**
     * With null or empty params the request has no body and goes out as GET; otherwise params are
     * sent unchanged as a form-urlencoded POST body, so the caller must encode them, for example
     * a=1&b=2.
     */
    private Request builder(@NonNull String url, @NonNull String tag, String params) {
        MediaType formType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        if (!TextUtils.isEmpty(params)) {
            return builder.post(RequestBody.create(formType, params)).build();
        } else {
            return builder.build();
        }
    }

    private Request formBodyBuilder(@NonNull String url, @NonNull String tag, Map<String, String> params) {
        FormBody.Builder fb = new FormBody.Builder();
        // params must not be null; an empty map still yields a POST with an empty form body, and
        // FormBody percent-encodes each key and value.
        if(params.size() > 0) {
            for(String key: params.keySet()) {
                fb.add(key, params.get(key));
           }
        }
        return new Request.Builder().url(url).tag(tag).post(fb.build()).build();
    }

    private Request upLoadbuilder(@NonNull String url, @NonNull Map<String, String> params,
                                  @NonNull String[] files, @NonNull String tag) {
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if(params.size() > 0) {
            for(String key: params.keySet()) {
                builder.addFormDataPart(key, params.get(key));
            }
        }
        // Each file becomes another part under the same field name files, with its path as
        // filename and image/png as declared type; contents are read from disk only when the body
        // is written.
        for(int i = 0; i < files.length; i++) {
            File file = new File(files[i]);
            builder.addFormDataPart("files", files[i], RequestBody.create(MEDIA_TYPE_PNG, file));
        }
        return new Request.Builder().url(url).post(builder.build()).tag(tag).build();
    }

    /**
     * Returns at once; OkHttp later calls apiPackage.onResponse or onFailure on a background
     * thread, so its result must not be read until one of them has run.
     */
    public void asyncCall(@NonNull ApiPackage apiPackage) {
        get().newCall(builder(apiPackage.getUrl(), apiPackage.getTag(), apiPackage.getParams())).enqueue(apiPackage);
    }

    public ApiPackage syncCall(@NonNull String url, @NonNull String tag, String params) {
        ApiPackage apiPackage = new ApiPackage(url, tag, params);
        try {
            // execute blocks the calling thread, so this and the other sync methods must not run
            // on Android's main thread.
            Response response = get().newCall(builder(url, tag, params)).execute();
            if (response.isSuccessful()) {
                apiPackage.doResponse(response.body().string());
            } else {
                apiPackage.doFailure(response.message());
                response.body().close();
            }
        } catch (IOException e){
            e.printStackTrace();
            apiPackage.doFailure(e.getMessage());
        }
        return apiPackage;
    }

    public ApiPackage syncFormBodyCall(@NonNull String url, @NonNull String tag, Map<String, String> params){
        ApiPackage apiPackage = new ApiPackage(url, tag, params);
        try {
            Response response = get().newCall(formBodyBuilder(url, tag, params)).execute();
            if (response.isSuccessful()) {
                apiPackage.doResponse(response.body().string());
            } else {
                apiPackage.doFailure(response.message());
                response.body().close();
            }
        } catch (IOException e){
            e.printStackTrace();
            apiPackage.doFailure(e.getMessage());
        }
        return apiPackage;
    }

    public BmpPackage syncBmpCall(@NonNull String url, @NonNull String tag, String params) {
        BmpPackage bmpPackage = new BmpPackage(url, tag, params);
        try {
            Request request = builder(url, tag, params);
            Response response = get().newCall(request).execute();
            if (response.isSuccessful()) {
                // On a non-success status or an IOException bin stays null, so callers must check
                // getBin for null.
                bmpPackage.doResponse(response.body().bytes());
            } else {
                response.body().close();
            }
        } catch (IOException e){
            e.printStackTrace();
        }
        return bmpPackage;
    }

    public ApiPackage syncUploadCall(@NonNull String url, @NonNull String tag, Map<String, String> params, String[] files) {
        ApiPackage apiPackage = new ApiPackage(url, tag);
        try {
            Response response = get().newCall(upLoadbuilder(url, params, files, tag)).execute();
            if (response.isSuccessful()) {
                apiPackage.doResponse(response.body().string());
            } else {
                apiPackage.doFailure(response.message());
                response.body().close();
            }
        } catch (IOException e){
            e.printStackTrace();
        }
        return apiPackage;
    }

    /**
     * Sends each line from the logging interceptor to Logcat at info level under the tag MyLogger.
     */
    public final class MyLogger implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            Log.i("MyLogger", message);
        }
    }
}
