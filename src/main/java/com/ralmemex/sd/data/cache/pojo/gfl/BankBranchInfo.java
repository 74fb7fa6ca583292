/*
 * Branch number and name pair with no reply head; it serves as an element of BankBranchInfoList
 * rows and has no expand flag.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

/**
 * One bank branch (联行).
 */
public class BankBranchInfo {
    private String bankNo;//联行号
    private String bankName;//联行名称

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
