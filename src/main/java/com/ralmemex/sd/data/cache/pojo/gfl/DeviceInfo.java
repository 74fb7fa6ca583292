/*
 * Mutable device record shared by several replies and echoed back in requests, holding id, name,
 * count, price, picture address, explanation, terminal list and a selection flag; it has no reply
 * head.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import java.util.List;

/**
 * One device offered or chosen. It is read from replies and also sent back in requests
 * (devChoice), select included.
 */
public class DeviceInfo {
    private String id;//设备id
    private String name;//设备名称
    /**
     * Primitive int, so an absent count is 0 rather than null.
     */
    private int num;//数量
    /**
     * Price stays a string; any arithmetic needs an explicit parse first.
     */
    private String price;//价格
    private String url;//图片地址
    private String explain;//说明
    private List<TidInfo> tidList;//终端列表
    /**
     * Not transient, unlike expand in Rows, so the choice made on screen is serialized along with
     * the other fields.
     */
    private boolean select;//是否选中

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public List<TidInfo> getTidList() {
        return tidList;
    }

    public void setTidList(List<TidInfo> tidList) {
        this.tidList = tidList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
