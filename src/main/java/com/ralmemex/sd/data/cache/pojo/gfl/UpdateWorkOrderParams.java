/*
 * Carries a single foreignBusinessName string, which stays null until its setter stores a value.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

public class UpdateWorkOrderParams {
    private String foreignBusinessName;

    public String getForeignBusinessName() {
        return foreignBusinessName;
    }

    public void setForeignBusinessName(String foreignBusinessName) {
        this.foreignBusinessName = foreignBusinessName;
    }
}
