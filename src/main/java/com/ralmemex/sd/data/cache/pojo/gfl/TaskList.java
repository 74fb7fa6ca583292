/*
 * Holds a paged task list: per-status counters and a total sit beside a list of TaskRows, and each
 * row carries one task's merchant, agency, device and fee fields. The outer class extends Default
 * and each row extends Rows, so any shared fields come from those bases. No method derives or
 * checks anything; every accessor reads or writes one field, and the counters are never computed
 * from the rows.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.Rows;
import com.ralmemex.sd.data.cache.pojo.sdqfb.Merchant;

import java.util.List;

public class TaskList extends Default {
    /**
     * The counters are boxed Integers, so each stays null until a setter stores a value, and a
     * caller that unboxes them must check for null first.
     */
    private Integer notCompCnt;
    private Integer totalCompCnt;
    private Integer waitQueryCnt;
    private Integer rejectedCnt;
    private Integer total;

    /**
     * Stays null until setRows is called, and nothing here compares its size with total.
     */
    private List<TaskRows> rows;

    public Integer getNotCompCnt() {
        return notCompCnt;
    }

    public void setNotCompCnt(Integer notCompCnt) {
        this.notCompCnt = notCompCnt;
    }

    public Integer getTotalCompCnt() {
        return totalCompCnt;
    }

    public void setTotalCompCnt(Integer totalCompCnt) {
        this.totalCompCnt = totalCompCnt;
    }

    public Integer getWaitQueryCnt() {
        return waitQueryCnt;
    }

    public void setWaitQueryCnt(Integer waitQueryCnt) {
        this.waitQueryCnt = waitQueryCnt;
    }

    public Integer getRejectedCnt() {
        return rejectedCnt;
    }

    public void setRejectedCnt(Integer rejectedCnt) {
        this.rejectedCnt = rejectedCnt;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<TaskRows> getRows() {
        return rows;
    }

    public void setRows(List<TaskRows> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so rows can be created without an enclosing TaskList instance.
     */
    public static class TaskRows extends Rows{
        private String id;
        private String type;
        private String status;
        private String orgCode;
        private String agencyName;//代理商名称
        private String agencyMobile;//代理商手机号
        private String merAddress;
        private String contactName;
        private String contactMobile;
        private String remark;
        private String merName;
        /**
         * posCount, chargeAmount and rate are boxed Integers, but their getters return int, so
         * each getter unboxes and throws NullPointerException while its field is still null.
         */
        private Integer posCount;
        private String channelOrgCode;
        private List<DeviceInfo> posList;
        /**
         * A primitive int, so unlike posCount it reads 0 rather than null when never set.
         */
        private int qrcodeAmount;
        private Integer chargeAmount;
        /**
         * A primitive flag that defaults to false; no code here reads it except its own accessors.
         */
        private boolean expand;
        /**
         * The setter stores the Merchant reference as given, so changes made through either
         * reference show in both.
         */
        private Merchant merchant;
        private String settMod;//清算模式
        private String respMsg;//驳回原因
        private Integer rate;//费率

        public String getAgencyMobile() {
            return agencyMobile;
        }

        public void setAgencyMobile(String agencyMobile) {
            this.agencyMobile = agencyMobile;
        }

        public int getQrcodeAmount() {
            return qrcodeAmount;
        }

        public void setQrcodeAmount(int qrcodeAmount) {
            this.qrcodeAmount = qrcodeAmount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setMerAddress(String merAddress) {
            this.merAddress = merAddress;
        }

        public String getMerAddress() {
            return merAddress;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getMerName() {
            return merName;
        }

        /**
         * Both setPosCount overloads write the same field: this int version autoboxes, while the
         * Integer one below can also store null. A call with an int literal picks this one, so
         * setPosCount(3) makes getPosCount() return 3.
         */
        public void setPosCount(int posCount) {
            this.posCount = posCount;
        }

        public int getPosCount() {
            return posCount;
        }

        public void setMerchant(Merchant merchant) {
            this.merchant = merchant;
        }

        public Merchant getMerchant() {
            return merchant;
        }

        public int getChargeAmount() {
            return chargeAmount;
        }

        /**
         * As with setPosCount, chargeAmount has an int and an Integer setter overload that share
         * one field.
         */
        public void setChargeAmount(int chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public String getChannelOrgCode() {
            return channelOrgCode;
        }

        public void setChannelOrgCode(String channelOrgCode) {
            this.channelOrgCode = channelOrgCode;
        }

        /**
         * The Integer overload accepts null, and a later getPosCount() then fails on unboxing.
         */
        public void setPosCount(Integer posCount) {
            this.posCount = posCount;
        }

        public void setChargeAmount(Integer chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public List<DeviceInfo> getPosList() {
            return posList;
        }

        /**
         * Stores the caller's list reference itself, so later edits to that list show through
         * getPosList().
         */
        public void setPosList(List<DeviceInfo> posList) {
            this.posList = posList;
        }

        /**
         * setRate takes an Integer, so setRate(null) followed by getRate() throws
         * NullPointerException.
         */
        public int getRate() {
            return rate;
        }

        public void setRate(Integer rate) {
            this.rate = rate;
        }

        public String getSettMod() {
            return settMod;
        }

        public void setSettMod(String settMod) {
            this.settMod = settMod;
        }

        public String getAgencyName() {
            return agencyName;
        }

        public void setAgencyName(String agencyName) {
            this.agencyName = agencyName;
        }

        public String getRespMsg() {
            return respMsg;
        }

        public void setRespMsg(String respMsg) {
            this.respMsg = respMsg;
        }
    }
}
