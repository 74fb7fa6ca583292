/*
 * Company list result: the inherited Default fields plus rows of Company entries, null until set.
 */
package com.ralmemex.sd.data.cache.pojo.sdqfb;

import com.ralmemex.sd.data.cache.pojo.Default;

import java.util.List;

public class CompanyList extends Default {
    private List<Company> rows;

    public List<Company> getRows() {
        return rows;
    }

    public void setRows(List<Company> rows) {
        this.rows = rows;
    }
}
