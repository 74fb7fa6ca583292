package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;

import java.util.List;

/**
 * Devices offered to a new merchant, and the channel org code it is filed under.
 */
public class NewMerchant extends Default {
    private String channelOrgCode;//机构号
    private List<DeviceInfo> rows;

    public String getChannelOrgCode() {
        return channelOrgCode;
    }

    public void setChannelOrgCode(String channelOrgCode) {
        this.channelOrgCode = channelOrgCode;
    }

    public List<DeviceInfo> getRows() {
        return rows;
    }

    public void setRows(List<DeviceInfo> rows) {
        this.rows = rows;
    }
}
