/*
 * Reply for one task's detail: the common head, the task's type, status, org code and contact, the
 * total payment code amount, its QRCode list, its DeviceInfo rows and a nested Merchant. Payment
 * codes and devices reuse the same classes that are sent back in requests.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Merchant;

import java.util.List;

/**
 * Detail of one task. type is "0" or "1", status a numeric string.
 */
public class TaskDetail extends Default {
    private String type;//类型
    private String status;//状态
    private String orgCode;//商户号
    private String contactName;//联系人
    private String contactMobile;//联系人手机号
    /**
     * Primitive, so an absent amount reads as 0; nothing here checks it against the codes in
     * qrList.
     */
    private double qrCodeAmount;//收款码金额
    private List<QRCode> qrList;//收款码
    /**
     * Named rows like the other lists, but it holds DeviceInfo rather than a Rows subclass, so
     * there is no expand flag.
     */
    private List<DeviceInfo> rows;//设备
    /**
     * Nested object, null when the body has none; callers must check before reading its fields.
     */
    private Merchant merchant;//商户信息

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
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

    public double getQrCodeAmount() {
        return qrCodeAmount;
    }

    public void setQrCodeAmount(double qrCodeAmount) {
        this.qrCodeAmount = qrCodeAmount;
    }

    public List<QRCode> getQrList() {
        return qrList;
    }

    public void setQrList(List<QRCode> qrList) {
        this.qrList = qrList;
    }

    public List<DeviceInfo> getRows() {
        return rows;
    }

    public void setRows(List<DeviceInfo> rows) {
        this.rows = rows;
    }

    public Merchant getMerchant() {
        return merchant;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }
}
