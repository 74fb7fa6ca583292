package com.ralmemex.sd.data.cache.pojo.gfl;

/**
 * Payment code data. Read from the qrCode reply and also sent as an entry of qrcodeInfo, so it does
 * not carry the reply head.
 */
public class QRCode {
    private String merName;//商户名称
    private String licenseNo;//营业执照号
    private String personName;//法人姓名
    private String licenseAddr;//营业执照地址
    private String merCreatDate;//注册时间
    private String qrcodeNo;//收款码编号

    public QRCode() {
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getLicenseAddr() {
        return licenseAddr;
    }

    public void setLicenseAddr(String licenseAddr) {
        this.licenseAddr = licenseAddr;
    }

    public String getMerCreatDate() {
        return merCreatDate;
    }

    public void setMerCreatDate(String merCreatDate) {
        this.merCreatDate = merCreatDate;
    }

    public String getQrcodeNo() {
        return qrcodeNo;
    }

    public void setQrcodeNo(String qrcodeNo) {
        this.qrcodeNo = qrcodeNo;
    }
}
