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
    }
}
