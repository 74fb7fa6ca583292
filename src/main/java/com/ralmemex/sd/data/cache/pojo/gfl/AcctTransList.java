/*
 * Reply for the account transaction list: the common head, the running profit total and balance as
 * primitive doubles, and one page of AcctTransRows whose amount stays boxed.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.Rows;

import java.util.List;

/**
 * Paged account transactions with the two totals shown above the list.
 */
public class AcctTransList extends Default {
    private double profitAll;//累计收益
    private double currAmt;//账户余额
    /**
     * Left null when the body has no rows, so callers must null-check before iterating.
     */
    private List<AcctTransRows> rows;

    public double getProfitAll() {
        return profitAll;
    }

    public void setProfitAll(double profitAll) {
        this.profitAll = profitAll;
    }

    public double getCurrAmt() {
        return currAmt;
    }

    public void setCurrAmt(double currAmt) {
        this.currAmt = currAmt;
    }

    public List<AcctTransRows> getRows() {
        return rows;
    }

    public void setRows(List<AcctTransRows> rows) {
        this.rows = rows;
    }

    /**
     * One transaction row.
     */
    public static class AcctTransRows extends Rows {
        /**
         * Kept as the raw string from the reply; no date parsing happens here.
         */
        private String transDate;//交易时间
        private String transName;//交易类型名称：收益、提现
        /**
         * Boxed Double, unlike the header totals, so a row without an amount yields null and
         * unboxing it directly would throw.
         */
        private Double amount;//金额(元)

        public String getTransDate() {
            return transDate;
        }

        public void setTransDate(String transDate) {
            this.transDate = transDate;
        }

        public String getTransName() {
            return transName;
        }

        public void setTransName(String transName) {
            this.transName = transName;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }
    }
}
