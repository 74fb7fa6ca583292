/*
 * Carries one request's URL, tag and parameters and collects its outcome. It serves as OkHttp's
 * callback for asynchronous calls and as the return value of ApiModel's sync methods. doResponse
 * keeps the raw body in src and copies the success, respInfo and respCode fields of the JSON reply
 * into a Default result. doFailure marks that result failed.
 */
package com.ralmemex.sd.data.net;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.presentation.App;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ApiPackage implements Callback {

    private String url;

    private String tag;

    private String params;

    private Map<String, String> formBodyParams;

    private String src;

    private Default result = new Default();

    public ApiPackage(@NonNull String url, @NonNull String tag) {
        this.url = url;
        this.tag = tag;
    }

    public ApiPackage(@NonNull String url, @NonNull String tag, String params) {
        this(url, tag);
        this.params = params;
    }

    public ApiPackage(@NonNull String url, @NonNull String tag, Map<String, String> params) {
        this(url, tag);
        this.formBodyParams = params;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public String getParams() {
        return params;
    }

    public String getSrc() {
        return src;
    }

    public Map<String, String> getFormBodyParams() {
        return formBodyParams;
    }

    /**
     * Local failures of every kind get the fixed code -10086 and the given message, which can be
     * null for exceptions without one.
     */
    void doFailure(String message) {
        result.setSuccess(false);
        result.setRespInfo(message);
        result.setRespCode("-10086");
    }

    void doResponse(String responseBody) {
        src = responseBody;
        try {
            JsonObject jsonObject = new JsonParser().parse(src).getAsJsonObject();
            // Keys missing from the reply leave the Default's existing values in place.
            if (jsonObject.has("success")) {
                result.setSuccess(jsonObject.get("success").getAsBoolean());
            }
            if (jsonObject.has("respInfo")) {
                result.setRespInfo(jsonObject.get("respInfo").getAsString());
            }
            if (jsonObject.has("respCode")) {
                result.setRespCode(jsonObject.get("respCode").getAsString());
            }

            // A respCode of 16 or 21 calls App.getInstance().reset(), on whichever thread
            // delivered the response.
            if (result.getRespCode().equals("16") || result.getRespCode().equals("21")) {
                App.getInstance().reset();
            }

        } catch (JsonSyntaxException e) {
            doFailure(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            doFailure(e.getMessage());
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        doFailure(e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        doResponse(response.body().string());
    }

    public Default getResult() {
        return result;
    }
}
