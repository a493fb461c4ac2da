/*
 * Holds one goods category: cid, cname, a picture value, platform, sort and tableId, with plain
 * accessors.
 */
package com.obrinex.fanliapp.bean;

public class ConfigGoodsClassifiesBean {

    private int cid;
    private String cname;
    /**
     * cnamePic is typed Object, so any value can be stored, and readers must check its type before
     * use.
     */
    private Object cnamePic;
    private int platform;
    /**
     * sort is only stored; nothing here orders entries by it.
     */
    private int sort;
    private int tableId;

    public int getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public Object getCnamePic() {
        return cnamePic;
    }

    public int getPlatform() {
        return platform;
    }

    public int getSort() {
        return sort;
    }

    public int getTableId() {
        return tableId;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCnamePic(Object cnamePic) {
        this.cnamePic = cnamePic;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTableId(int tableId) {
        this.tableId = tableId;
    }
}
