/*
 * Profit category list result: the inherited Default fields plus rows of ProfitCategory entries,
 * null until set.
 */
package com.ralmemex.sd.data.cache.pojo.sdqfb;

import com.ralmemex.sd.data.cache.pojo.Default;

import java.util.List;

public class ProfitCategoryList extends Default {
    private List<ProfitCategory> rows;

    public List<ProfitCategory> getRows() {
        return rows;
    }

    public void setRows(List<ProfitCategory> rows) {
        this.rows = rows;
    }
}
