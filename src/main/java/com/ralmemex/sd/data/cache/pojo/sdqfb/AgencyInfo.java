/*
 * Plain name, mobile and join date strings with no reply head and no expand flag; regDate is kept
 * as raw text and never parsed here.
 */
package com.ralmemex.sd.data.cache.pojo.sdqfb;

/**
 * One row of AgencyInfoList.
 */
public class AgencyInfo {
    private String name;//姓名
    private String mobile;//手机号
    private String regDate;//加入日期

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

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }
}
