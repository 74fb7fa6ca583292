/*
 * Device list result: the inherited Default fields plus rows of DeviceInfo entries from the gfl
 * package; rows stays null until set.
 */
package com.ralmemex.sd.data.cache.pojo.sdqfb;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.gfl.DeviceInfo;

import java.util.List;

public class DeviceInfoList extends Default {
    private List<DeviceInfo> rows;

    public List<DeviceInfo> getRows() {
        return rows;
    }

    public void setRows(List<DeviceInfo> rows) {
        this.rows = rows;
    }
}
