/*
 * Reply head plus a list of BankBranchInfo entries, left null when the body carries no rows.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;

import java.util.List;

public class BankBranchInfoList extends Default {
    private List<BankBranchInfo> rows;

    public List<BankBranchInfo> getRows() {
        return rows;
    }

    public void setRows(List<BankBranchInfo> rows) {
        this.rows = rows;
    }
}
