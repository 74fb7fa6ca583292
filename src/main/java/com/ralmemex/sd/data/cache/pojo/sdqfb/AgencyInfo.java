package com.ralmemex.sd.data.cache.pojo.sdqfb;

/**
 * One row of AgencyInfoList.
 */
public class AgencyInfo {
}
