package com.ralmemex.sd.data.cache.pojo;

/**
 * Base of the list rows. expand is transient, so Gson neither reads nor writes it, and a subclass
 * may declare its own expand field (TaskList.TaskRows does) without a clash.
 */
public class Rows {
    private transient boolean expand;//是否展开

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
