package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;

/**
 * Logged-in user, parsed from the whole login reply and kept by the repository.
 * token is the per-login key of the token encryption.
 */
public class User extends Default {
    private String id;//用户id(intUserId)
    private String loginId;//登录账号
    private String mobile;//手机号
    private boolean servicePersonal;//是否服务人员
    private String token;//登录令牌

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isServicePersonal() {
        return servicePersonal;
    }

    public void setServicePersonal(boolean servicePersonal) {
        this.servicePersonal = servicePersonal;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
