/*
 * Reply for referral profit: the common head, three primitive double totals and a page of
 * ProfitIntrRows. Each row splits a settlement day's turnover and profit into a non-capped part
 * and a capped part counted in transactions, with all figures boxed so that missing ones stay
 * null.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.Rows;

import java.util.List;

/**
 * Paged referral profits. agentCount is a double; the screen narrows it to int.
 */
public class ProfitIntrList extends Default {
    /**
     * Narrowing to int truncates, so 3.0 becomes 3 and 3.7 would also become 3.
     */
    private double agentCount;//经纪人数
    private double profitIntrAll;//累计收益
    private double profitIntrYestoday;//昨日收益
    /**
     * Null when the body carries no rows.
     */
    private List<ProfitIntrRows> rows;

    public double getAgentCount() {
        return agentCount;
    }

    public void setAgentCount(double agentCount) {
        this.agentCount = agentCount;
    }

    public double getProfitIntrAll() {
        return profitIntrAll;
    }

    public void setProfitIntrAll(double profitIntrAll) {
        this.profitIntrAll = profitIntrAll;
    }

    public double getProfitIntrYestoday() {
        return profitIntrYestoday;
    }

    public void setProfitIntrYestoday(double profitIntrYestoday) {
        this.profitIntrYestoday = profitIntrYestoday;
    }

    public List<ProfitIntrRows> getRows() {
        return rows;
    }

    public void setRows(List<ProfitIntrRows> rows) {
        this.rows = rows;
    }

    public static class ProfitIntrRows extends Rows {
        private String settleDate;//结算日期
        private String name;//名称
        /**
         * amtAll and profitAll are read as sent; nothing here checks that they equal the sum of
         * the capped and non-capped parts.
         */
        private Double amtAll;//交易总额
        private Double profitAll;//收益总额
        private Double amtNoLimit;//非封顶交易额
        private Double profitNoLimit;//非封顶收益
        /**
         * The only integer field in the row; it is a boxed Integer, so an absent count is null
         * rather than 0.
         */
        private Integer cntLimit;//封顶笔数
        /**
         * Pairs with cntLimit on the capped side, while profitNoLimit pairs with amtNoLimit.
         */
        private Double profitLimit;//封顶收益

        public String getSettleDate() {
            return settleDate;
        }

        public void setSettleDate(String settleDate) {
            this.settleDate = settleDate;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getAmtAll() {
            return amtAll;
        }

        public void setAmtAll(Double amtAll) {
            this.amtAll = amtAll;
        }

        public Double getProfitAll() {
            return profitAll;
        }

        public void setProfitAll(Double profitAll) {
            this.profitAll = profitAll;
        }

        public Double getAmtNoLimit() {
            return amtNoLimit;
        }

        public void setAmtNoLimit(Double amtNoLimit) {
            this.amtNoLimit = amtNoLimit;
        }

        public Double getProfitNoLimit() {
            return profitNoLimit;
        }

        public void setProfitNoLimit(Double profitNoLimit) {
            this.profitNoLimit = profitNoLimit;
        }

        /**
         * Returns the boxed value; assigning it to an int without a null check throws when the
         * field is absent.
         */
        public Integer getCntLimit() {
            return cntLimit;
        }

        public void setCntLimit(Integer cntLimit) {
            this.cntLimit = cntLimit;
        }

        public Double getProfitLimit() {
            return profitLimit;
        }

        public void setProfitLimit(Double profitLimit) {
            this.profitLimit = profitLimit;
        }
    }
}
