/*
 * Holds the URL, tag and parameters of a request plus the raw response bytes that
 * ApiModel.syncBmpCall stores through doResponse.
 */
package com.ralmemex.sd.data.net;

import android.support.annotation.NonNull;

public class BmpPackage {

    /**
     * Stays null until doResponse or setBin assigns it.
     */
    private byte[] bin;

    private String url;

    private String tag;

    private String params;

    public BmpPackage(@NonNull String url, @NonNull String tag, String params) {
        this.url = url;
        this.tag = tag;
        this.params = params;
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

    public void doResponse(byte[] bin) {
        this.bin = bin;
    }

    public byte[] getBin() {
        return bin;
    }

    public void setBin(byte[] bin) {
        this.bin = bin;
    }

}
