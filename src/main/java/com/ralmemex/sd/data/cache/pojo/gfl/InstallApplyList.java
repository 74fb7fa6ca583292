/*
 * Reply for the install application list: the common head and a list of InstallApplyRows, each
 * naming the merchant, its org code and contact, plus two fee rates and transParams, all as
 * strings.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.Rows;

import java.util.List;

public class InstallApplyList extends Default {
    /**
     * Null when the body has no rows.
     */
    private List<InstallApplyRows> rows;

    public List<InstallApplyRows> getRows() {
        return rows;
    }

    public void setRows(List<InstallApplyRows> rows) {
        this.rows = rows;
    }

    public static class InstallApplyRows extends Rows {
        private String orgCode;//机构号
        private String contactName;//联系人
        /**
         * Stored as given; no format check on the number is made here.
         */
        private String contactMobile;//联系人手机号
        private String merName;//商户名称
        /**
         * An opaque string carried through unchanged; this class neither parses nor checks it.
         */
        private String transParams;
        /**
         * Both rates are strings, so they keep whatever formatting the reply used and must be
         * parsed before any computation.
         */
        private String smfFeeRate;//扫码费率
        /**
         * Independent of smfFeeRate; nothing here ties the two rates together or validates their
         * range.
         */
        private String t0Rate;//t0费率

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

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public String getTransParams() {
            return transParams;
        }

        public void setTransParams(String transParams) {
            this.transParams = transParams;
        }

        public String getSmfFeeRate() {
            return smfFeeRate;
        }

        public void setSmfFeeRate(String smfFeeRate) {
            this.smfFeeRate = smfFeeRate;
        }

        public String getT0Rate() {
            return t0Rate;
        }

        public void setT0Rate(String t0Rate) {
            this.t0Rate = t0Rate;
        }
    }
}
