package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.Rows;

import java.util.List;

public class BankProv extends Default {
    private List<ProvRows> rows;

    public List<ProvRows> getRows() {
        return rows;
    }

    public void setRows(List<ProvRows> rows) {
        this.rows = rows;
    }

    public static class ProvRows extends Rows {
    }
}
