package com.ralmemex.sd.data.cache.pojo;

/**
 * Common head of every reply: success, respCode and respInfo sit at the top level of the body.
 * respCode starts as "" so callers can compare it even when the body has none, and success starts
 * as false. total, rows, respMsg and status are left to the subclasses that declare them.
 */
public class Default {
    private boolean success = false;
    private String respCode = "";//返回码
    private String respInfo;//返回信息

    public Default() {
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespInfo() {
        return respInfo;
    }

    public void setRespInfo(String respInfo) {
        this.respInfo = respInfo;
    }
}
