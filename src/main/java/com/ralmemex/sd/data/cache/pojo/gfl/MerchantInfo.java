/*
 * Reply for the merchant list: the common head, three primitive int counts for passed, rejected
 * and in-review merchants, and one page of MerchantRows. The counts come straight from the body
 * and are never recomputed from rows, so they need not match the number of rows held.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.Rows;

import java.util.List;

/**
 * Paged merchant list with the three counts shown in the header.
 */
public class MerchantInfo extends Default {
    /**
     * Primitive ints, so a count missing from the body reads as 0.
     */
    private int accessedMerNum;//已通过
    private int refuseMerNum;//已驳回
    private int auditingMerNum;//审核中
    /**
     * Null when the body carries no rows; the counts above still hold values in that case.
     */
    private List<MerchantRows> rows;

    public int getAccessedMerNum() {
        return accessedMerNum;
    }

    public void setAccessedMerNum(int accessedMerNum) {
        this.accessedMerNum = accessedMerNum;
    }

    public int getRefuseMerNum() {
        return refuseMerNum;
    }

    public void setRefuseMerNum(int refuseMerNum) {
        this.refuseMerNum = refuseMerNum;
    }

    public int getAuditingMerNum() {
        return auditingMerNum;
    }

    public void setAuditingMerNum(int auditingMerNum) {
        this.auditingMerNum = auditingMerNum;
    }

    public List<MerchantRows> getRows() {
        return rows;
    }

    public void setRows(List<MerchantRows> rows) {
        this.rows = rows;
    }

    /**
     * status is a numeric string. rate is boxed and stays null when the reply has none.
     */
    public static class MerchantRows extends Rows {
        /**
         * orgCode and channelOrgCode are separate strings; the row keeps both, and nothing here
         * relates one to the other.
         */
        private String orgCode;//商户号
        private String channelOrgCode;//机构号
        /**
         * Raw text from the reply; nothing here parses it as a date.
         */
        private String insertDate;//入库时间
        private String merName;//商户名称
        private String merContact;//联系人
        private String merPhone;//联系人手机号
        /**
         * Held as text, so testing a state means comparing strings with equals, not with ==.
         */
        private String status;//状态
        private Double rate;//费率

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getChannelOrgCode() {
            return channelOrgCode;
        }

        public void setChannelOrgCode(String channelOrgCode) {
            this.channelOrgCode = channelOrgCode;
        }

        public String getInsertDate() {
            return insertDate;
        }

        public void setInsertDate(String insertDate) {
            this.insertDate = insertDate;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getMerContact() {
            return merContact;
        }

        public void setMerContact(String merContact) {
            this.merContact = merContact;
        }

        public String getMerPhone() {
            return merPhone;
        }

        public void setMerPhone(String merPhone) {
            this.merPhone = merPhone;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * May return null; unboxing it into a double without a check throws NullPointerException.
         */
        public Double getRate() {
            return rate;
        }

        public void setRate(Double rate) {
            this.rate = rate;
        }
    }
}
