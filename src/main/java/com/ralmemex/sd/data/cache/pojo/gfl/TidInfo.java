/*
 * Carries one device record tied to a merchant and a task, with brand, model, serial, SIM, price
 * and status fields. newInstance builds a field-by-field duplicate that a caller can change
 * without touching the source. Every field is a String or an int, so the copy shares no mutable
 * state with the original.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

public class TidInfo {
    private String tid;//设备编号
    private String tidType;//设备类型
    private String tidAddress;//设备地址
    private String orgCode;//商户号
    private String chargeType;//付款类型
    private String taskId;//任务id
    private String tidBrand;//品牌
    private String tidModel;//型号
    private String tidSn;//sn码
    private String simCard;
    /**
     * A primitive int, so it reads 0 when never set, while every other field is a String and
     * starts null.
     */
    private int tidPrice;//价格
    private String subStatus;//子状态
    private String sn;
    /**
     * Copies all thirteen fields into a fresh object through their getters and setters. Any field
     * added to the class must also be added here, or the copy leaves it at its default.
     */
    public TidInfo newInstance() {
        TidInfo info = new TidInfo();
        info.setChargeType(getChargeType());
        info.setTidBrand(getTidBrand());
        info.setTidModel(getTidModel());
        info.setTidSn(getTidSn());
        info.setTidPrice(getTidPrice());
        info.setSimCard(getSimCard());
        info.setTidType(getTidType());
        info.setTid(getTid());
        info.setTidAddress(getTidAddress());
        info.setOrgCode(getOrgCode());
        info.setTaskId(getTaskId());
        info.setSn(getSn());
        info.setSubStatus(getSubStatus());

        return info;
    }

    /**
     * The empty constructor that newInstance uses before it fills in each field.
     */
    public TidInfo() {
    }

    /**
     * Sets only chargeType and tidType. The other fields stay null and tidPrice stays 0, so new
     * TidInfo(a, b).getTid() returns null.
     */
    public TidInfo(String chargeType,String tidType) {
        this.chargeType = chargeType;
        this.tidType = tidType;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getSimCard() {
        return simCard;
    }

    public void setSimCard(String simCard) {
        this.simCard = simCard;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTidType() {
        return tidType;
    }

    public void setTidType(String tidType) {
        this.tidType = tidType;
    }

    public String getTidAddress() {
        return tidAddress;
    }

    public void setTidAddress(String tidAddress) {
        this.tidAddress = tidAddress;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTidBrand() {
        return tidBrand;
    }

    public void setTidBrand(String tidBrand) {
        this.tidBrand = tidBrand;
    }

    public String getTidModel() {
        return tidModel;
    }

    public void setTidModel(String tidModel) {
        this.tidModel = tidModel;
    }

    public String getTidSn() {
        return tidSn;
    }

    public void setTidSn(String tidSn) {
        this.tidSn = tidSn;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public int getTidPrice() {
        return tidPrice;
    }

    public void setTidPrice(int tidPrice) {
        this.tidPrice = tidPrice;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
