package com.ralmemex.sd.data.cache.pojo.gfl;

public class BankAreaCode {
    private String cityCode;//城市代码

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
