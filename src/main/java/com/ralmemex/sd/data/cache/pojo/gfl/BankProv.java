/*
 * Reply head plus a list of ProvRows, each a province code and name pair inheriting the transient
 * expand flag; it mirrors BankCity with province fields in place of city ones.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;
import com.ralmemex.sd.data.cache.pojo.Rows;

import java.util.List;

public class BankProv extends Default {
    /**
     * Null when the body has no rows, so check before iterating.
     */
    private List<ProvRows> rows;

    public List<ProvRows> getRows() {
        return rows;
    }

    public void setRows(List<ProvRows> rows) {
        this.rows = rows;
    }

    public static class ProvRows extends Rows {
        private String provCode;//省代码
        private String provName;//省名称

        public String getProvCode() {
            return provCode;
        }

        public void setProvCode(String provCode) {
            this.provCode = provCode;
        }

        public String getProvName() {
            return provName;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }
    }
}
