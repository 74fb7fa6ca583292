/*
 * Extends the common reply head with five money totals: the current balance, then merchant and
 * referral profit, each as an all-time sum and as yesterday's figure.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;

/**
 * Account balance and profit totals. Primitive doubles, so a missing amount reads as 0.
 */
public class AccountInfo extends Default {
    /**
     * Because the field is primitive, a balance of exactly zero and an absent balance look the
     * same to callers.
     */
    private double currAmt;//账户余额
    /**
     * The merchant and referral totals pair with the two yesterday fields below; no field here is
     * derived from another, so the sums are never checked against each other.
     */
    private double profitMerAll;//商户累计收益
    private double profitIntrAll;//推荐累计收益
    private double profitMerYestoday;//商户昨日收益
    private double profitIntrYestoday;//推荐昨日收益

    public double getCurrAmt() {
        return currAmt;
    }

    public void setCurrAmt(double currAmt) {
        this.currAmt = currAmt;
    }

    public double getProfitMerAll() {
        return profitMerAll;
    }

    public void setProfitMerAll(double profitMerAll) {
        this.profitMerAll = profitMerAll;
    }

    public double getProfitIntrAll() {
        return profitIntrAll;
    }

    public void setProfitIntrAll(double profitIntrAll) {
        this.profitIntrAll = profitIntrAll;
    }

    public double getProfitMerYestoday() {
        return profitMerYestoday;
    }

    public void setProfitMerYestoday(double profitMerYestoday) {
        this.profitMerYestoday = profitMerYestoday;
    }

    public double getProfitIntrYestoday() {
        return profitIntrYestoday;
    }

    public void setProfitIntrYestoday(double profitIntrYestoday) {
        this.profitIntrYestoday = profitIntrYestoday;
    }
}
