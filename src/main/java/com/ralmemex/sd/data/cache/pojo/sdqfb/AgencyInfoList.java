/*
 * Holds a list of AgencyInfo rows with agentCount and total counters beside it. The counters are
 * primitive ints that read 0 until set, and they are stored as given rather than counted from the
 * rows.
 */
package com.ralmemex.sd.data.cache.pojo.sdqfb;

import com.ralmemex.sd.data.cache.pojo.Default;

import java.util.List;

public class AgencyInfoList extends Default {
    private int agentCount;
    private int total;
    private List<AgencyInfo> rows;

    public int getAgentCount() {
        return agentCount;
    }

    public void setAgentCount(int agentCount) {
        this.agentCount = agentCount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<AgencyInfo> getRows() {
        return rows;
    }

    public void setRows(List<AgencyInfo> rows) {
        this.rows = rows;
    }
}
