/*
 * Reply head plus a list of CityRows, each a city code and name pair that also inherits the expand
 * flag, unlike the flat BankAreaCode, which holds the same two fields.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.Rows;

import java.util.List;

public class BankCity extends Default {
    /**
     * Null when the body has no rows.
     */
    private List<CityRows> rows;

    public List<CityRows> getRows() {
        return rows;
    }

    public void setRows(List<CityRows> rows) {
        this.rows = rows;
    }

    public static class CityRows extends Rows {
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
}
