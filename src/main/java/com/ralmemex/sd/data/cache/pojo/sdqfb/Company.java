/*
 * Plain holder for one service provider's id and name, used in CompanyList rows and kept in
 * ParamsRepository.
 */
package com.ralmemex.sd.data.cache.pojo.sdqfb;

public class Company {
    private String id;//服务商id
    private String name;//服务商名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
