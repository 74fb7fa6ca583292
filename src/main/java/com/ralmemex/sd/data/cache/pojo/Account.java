/*
 * Holds a login name and password as a plain mutable pair; the no-argument constructor leaves both
 * null, while the two-argument one fills them in one step.
 */
package com.ralmemex.sd.data.cache.pojo;

/**
 * Login name and password kept for the automatic login.
 */
public class Account {
    private String account;//登录账号
    private String password;//登录密码

    public Account() {
    }

    public Account(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
