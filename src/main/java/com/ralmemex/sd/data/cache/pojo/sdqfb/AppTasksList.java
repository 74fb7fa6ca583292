/*
 * Holds a list of AppTasks rows with three per-status counters and a total, all primitive ints
 * that read 0 until set. Each accessor reads or writes one field, so nothing checks that the
 * counters add up to total or match the size of rows.
 */
package com.ralmemex.sd.data.cache.pojo.sdqfb;

import com.ralmemex.sd.data.cache.pojo.Default;

import java.util.List;

public class AppTasksList extends Default {
    private int submitCompCnt;//待提交
    private int auditCompCnt;//待审核
    private int completeCompCnt;//已通过
    private int total;
    /**
     * Stays null until setRows is called.
     */
    private List<AppTasks> rows;

    public int getSubmitCompCnt() {
        return submitCompCnt;
    }

    public void setSubmitCompCnt(int submitCompCnt) {
        this.submitCompCnt = submitCompCnt;
    }

    public int getAuditCompCnt() {
        return auditCompCnt;
    }

    public void setAuditCompCnt(int auditCompCnt) {
        this.auditCompCnt = auditCompCnt;
    }

    public int getCompleteCompCnt() {
        return completeCompCnt;
    }

    public void setCompleteCompCnt(int completeCompCnt) {
        this.completeCompCnt = completeCompCnt;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<AppTasks> getRows() {
        return rows;
    }

    public void setRows(List<AppTasks> rows) {
        this.rows = rows;
    }
}
