/*
 * Base for request values. Subclasses fill params, either through setDefaultParams or with their
 * own JSON and digest. getUrl builds the target address, and toJsonParams builds the form body
 * from params.
 */
package com.ralmemex.sd.domain.executor;

import com.ralmemex.sd.R;
import com.ralmemex.sd.data.cache.serializer.JsonSerializer;
import com.ralmemex.sd.presentation.App;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：表单字段和地址。地址只取其路径，放在服务器地址（字符串资源 server）之后。
 */
public class RequestValueAdapter implements UseCase.RequestValue {

    /**
     * LinkedHashMap keeps insertion order, so toJsonParams writes the fields in the order they
     * were put.
     */
    protected Map<String, String> params = new LinkedHashMap<>();

    private final String url;

    public RequestValueAdapter(String url) {
        this.url = url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getUrl() {
        return App.getInstance().getString(R.string.server) + URI.create(url).getRawPath();
    }

    /**
     * 只带公共部分（当前用户）的 jsonObj 和它的摘要
     */
    protected void setDefaultParams() {
        String jsonObj = JsonSerializer.getInstance().getGson().toJson(new UseCase.BaseJsonObj());
        params.put("jsonObj", jsonObj);
        try {
            params.put("digest", UseCase.crypt3desCbcMac(jsonObj));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 参数编码成表单串
     */
    public String toJsonParams() {
        StringBuilder builder = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                // Keys and values are UTF-8 percent-encoded, with spaces as '+': jsonObj {"a":1}
                // becomes jsonObj=%7B%22a%22%3A1%7D. A null value makes encode throw
                // NullPointerException.
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
