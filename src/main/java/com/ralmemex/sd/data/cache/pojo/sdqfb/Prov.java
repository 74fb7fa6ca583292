package com.ralmemex.sd.data.cache.pojo.sdqfb;

public class Prov {
    private String provCode;//省代码

    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }
}
