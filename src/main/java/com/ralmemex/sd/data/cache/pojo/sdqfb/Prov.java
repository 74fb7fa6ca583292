/*
 * Plain holder for a province code and name; ParamsRepository keeps one selected Prov and a list
 * of them to pass between screens.
 */
package com.ralmemex.sd.data.cache.pojo.sdqfb;

public class Prov {
    private String provCode;//省代码
    private String provName;//省名称

    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getProvName() {
        return provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }
}
