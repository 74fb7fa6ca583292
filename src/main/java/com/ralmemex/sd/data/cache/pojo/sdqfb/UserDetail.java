/*
 * User detail result: the inherited Default fields plus the user's name, mobile and email, and an
 * agent's name, address and phone. Every field is a string with a plain getter and setter and no
 * checks, so each one stays null until it is set.
 */
package com.ralmemex.sd.data.cache.pojo.sdqfb;

import com.ralmemex.sd.data.cache.pojo.Default;

public class UserDetail extends Default {
    private String name;//姓名
    private String mobile;//手机号
    private String email;//邮箱
    private String agentName;//代理商名称
    private String agentAddr;//代理商地址
    private String agentPhone;//代理商电话

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentAddr() {
        return agentAddr;
    }

    public void setAgentAddr(String agentAddr) {
        this.agentAddr = agentAddr;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }
}
