/*
 * Reply for merchant profit: the common head, the all-time and yesterday merchant profit as
 * primitive doubles, and a page of ProfitRows whose amount and profit stay boxed.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.Rows;

import java.util.List;

/**
 * Paged merchant profits with the two totals shown in the header.
 */
public class ProfitList extends Default {
    private double profitMerAll;//累计收益
    private double profitMerYestoday;//昨日收益
    /**
     * Null when the body has no rows.
     */
    private List<ProfitRows> rows;

    public double getProfitMerAll() {
        return profitMerAll;
    }

    public void setProfitMerAll(double profitMerAll) {
        this.profitMerAll = profitMerAll;
    }

    public double getProfitMerYestoday() {
        return profitMerYestoday;
    }

    public void setProfitMerYestoday(double profitMerYestoday) {
        this.profitMerYestoday = profitMerYestoday;
    }

    public List<ProfitRows> getRows() {
        return rows;
    }

    public void setRows(List<ProfitRows> rows) {
        this.rows = rows;
    }

    /**
     * mId is the merchant id used to ask for the per pay mode breakdown.
     */
    public static class ProfitRows extends Rows {
        private String settleDate;//结算日期
        private String merName;//商户名称
        /**
         * Boxed like profit, so either may be null on a row even when the header totals are 0.
         */
        private Double amount;//交易金额
        private Double profit;//收益
        /**
         * The name starts with a lower-case letter followed by an upper-case one, so the accessors
         * are getmId and setmId; renaming the field changes the JSON key it maps to.
         */
        private String mId;//商户id

        public String getSettleDate() {
            return settleDate;
        }

        public void setSettleDate(String settleDate) {
            this.settleDate = settleDate;
        }

        public String getMerName() {
            return merName;
        }

        public void setMerName(String merName) {
            this.merName = merName;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Double getProfit() {
            return profit;
        }

        public void setProfit(Double profit) {
            this.profit = profit;
        }

        /**
         * Returns the raw id string; no check that it is present is made here.
         */
        public String getmId() {
            return mId;
        }

        public void setmId(String mId) {
            this.mId = mId;
        }
    }
}
