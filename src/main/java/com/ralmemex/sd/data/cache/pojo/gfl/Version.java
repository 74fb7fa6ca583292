/*
 * Holds a response made of VersionRow groups, each pairing a paramType with a list of key/value
 * ParamData entries, plus the upVer, upType, upUrl and upMsg fields. getParamDataWithKey finds one
 * entry in two steps. It first calls getParamTypeWithKey to pick the group whose type matches,
 * then scans that group for the matching key.
 */
package com.ralmemex.sd.data.cache.pojo.gfl;

import com.ralmemex.sd.data.cache.pojo.Default;

import java.util.List;

public class Version extends Default{
    /**
     * Here total is a String, unlike the int or Integer totals of the other list classes.
     */
    private String total;
    private String paramVersion;
    private boolean tokenFlag;
    private List<VersionRow> rows;
    private int upVer;
    private int upType;
    private String upUrl;
    private String upMsg;

    public String getParamVersion() {
        return paramVersion;
    }

    public void setParamVersion(String paramVersion) {
        this.paramVersion = paramVersion;
    }

    public boolean isTokenFlag() {
        return tokenFlag;
    }

    public void setTokenFlag(boolean tokenFlag) {
        this.tokenFlag = tokenFlag;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<VersionRow> getRows() {
        return rows;
    }

    public void setRows(List<VersionRow> rows) {
        this.rows = rows;
    }

    public int getUpVer() {
        return upVer;
    }

    public void setUpVer(int upVer) {
        this.upVer = upVer;
    }

    public int getUpType() {
        return upType;
    }

    public void setUpType(int upType) {
        this.upType = upType;
    }

    public String getUpUrl() {
        return upUrl;
    }

    public void setUpUrl(String upUrl) {
        this.upUrl = upUrl;
    }

    public String getUpMsg() {
        return upMsg;
    }

    public void setUpMsg(String upMsg) {
        this.upMsg = upMsg;
    }

    /**
     * Scans rows in order and returns the list of the first matching group, or null when no
     * paramType equals key. rows must be set before calling, because rows.size() is called on it,
     * and each paramType checked before a match must be non-null.
     */
    public List<ParamData> getParamTypeWithKey(String key){
        List<ParamData> paramData = null;
        for (int i = 0;i<rows.size();i++){
            if (rows.get(i).getParamType().equals(key)){
                paramData =rows.get(i).getParamData();
                break;
            }
        }
        return paramData;
    }

    /**
     * Returns null when either lookup misses. For rows holding type a with keys x and y, (a, y)
     * returns the y entry, (a, z) returns null, and (b, x) returns null because the group list is
     * null.
     */
    public ParamData getParamDataWithKey(String typeKey,String datakey){
        ParamData paramData = null;
        List<ParamData> paramDataList = getParamTypeWithKey(typeKey);
        if (paramDataList != null){
            for (int i = 0;i<paramDataList.size();i++){
                if (paramDataList.get(i).getKey().equals(datakey)){
                    paramData = paramDataList.get(i);
                    break;
                }
            }
        }

        return paramData;
    }

    /**
     * An inner, non-static class, so building a VersionRow or a ParamData needs an enclosing
     * Version instance.
     */
    public class VersionRow {
        private String paramType;
        private List<ParamData> paramData;

        public void setParamType(String paramType) {
            this.paramType = paramType;
        }

        public String getParamType() {
            return paramType;
        }

        public void setParamData(List<ParamData> paramData) {
            this.paramData = paramData;
        }

        public List<ParamData> getParamData() {
            return paramData;
        }
    }


    public class ParamData {
        private String key;
        private String value;

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
