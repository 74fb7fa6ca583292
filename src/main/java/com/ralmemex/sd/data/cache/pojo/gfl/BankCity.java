package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.Rows;

import java.util.List;

public class BankCity extends Default {
    private List<CityRows> rows;

    public List<CityRows> getRows() {
        return rows;
    }

    public void setRows(List<CityRows> rows) {
        this.rows = rows;
    }

    public static class CityRows extends Rows {
    }
}
