/*
 * Plain city code and name pair with no reply head, used as one element of BankAreaCodeList rows.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

public class BankAreaCode {
    private String cityCode;//城市代码
    private String cityName;//城市名称

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
