/*
 * Middle level of the category tree: a group name with the list of leaf entries (an image URL and
 * a name) shown under it.
 */
package com.obrinex.fanliapp.bean.superClassify;

import java.util.List;

public class SuperClassifySecondData {
    /**
     * The field stays null until setInfo is called, and getInfo returns that same list.
     */
    private List<SuperClassifyThirdInfo> info;
    private String nextName;

    public List<SuperClassifyThirdInfo> getInfo() {
        return info;
    }

    public String getNextName() {
        return nextName;
    }

    public void setInfo(List<SuperClassifyThirdInfo> info) {
        this.info = info;
    }

    public void setNextName(String nextName) {
        this.nextName = nextName;
    }
}
