/*
 * Flat task row carrying an id, creation time, merchant name and address, contact and status, all
 * as strings, plus the transient expand flag inherited from Rows. It is a row type only and has no
 * reply head.
 */
package com.ralmemex.sd.data.cache.pojo.sdqfb;

import com.ralmemex.sd.data.cache.pojo.Rows;

/**
 * One row of AppTasksList. status is a numeric string.
 */
public class AppTasks extends Rows {
    /**
     * Kept as a string, so compare ids with equals.
     */
    private String id;//任务id
    /**
     * Raw text from the reply; no date parsing happens here.
     */
    private String createDate;//创建时间
    private String merName;//商户名称
    private String merAddress;//商户地址
    private String contactName;//联系人
    private String contactMobile;//联系人手机号
    /**
     * Held as text, so a state test needs equals on the exact string, and null means the body gave
     * none.
     */
    private String status;//状态

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getMerAddress() {
        return merAddress;
    }

    public void setMerAddress(String merAddress) {
        this.merAddress = merAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
