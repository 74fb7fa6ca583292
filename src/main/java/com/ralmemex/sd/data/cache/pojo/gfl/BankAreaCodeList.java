/*
 * Reply head plus a list of BankAreaCode entries; rows is null when the body carries none.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;

import java.util.List;

public class BankAreaCodeList extends Default {
    private List<BankAreaCode> rows;

    public List<BankAreaCode> getRows() {
        return rows;
    }

    public void setRows(List<BankAreaCode> rows) {
        this.rows = rows;
    }
}
