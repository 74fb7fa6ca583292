package com.ralmemex.sd.data.cache.pojo.sdqfb;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.gfl.DeviceInfo;

import java.util.List;

/**
 * Devices of one task. rows is typed so Gson builds DeviceInfo elements.
 */
public class AppTasksDetail extends Default {
    private List<DeviceInfo> rows;

    public List<DeviceInfo> getRows() {
        return rows;
    }

    public void setRows(List<DeviceInfo> rows) {
        this.rows = rows;
    }
}
