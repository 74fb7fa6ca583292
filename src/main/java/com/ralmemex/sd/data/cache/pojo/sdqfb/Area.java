/*
 * Holds an area list result: the Default fields inherited from the base class plus rows, where
 * each row is a Rows subclass carrying an area code and an area name.
 */
package com.ralmemex.sd.data.cache.pojo.sdqfb;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.Rows;

import java.util.List;

public class Area extends Default {
    /**
     * Null until setRows is called; the getter returns this same list, so changes made through it
     * show up here.
     */
    private List<AreaRows> rows;

    public List<AreaRows> getRows() {
        return rows;
    }

    public void setRows(List<AreaRows> rows) {
        this.rows = rows;
    }

    public static class AreaRows extends Rows {
        private String code;//地区代码
        private String name;//地区名称

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
