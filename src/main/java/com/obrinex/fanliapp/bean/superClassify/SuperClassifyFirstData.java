/*
 * Top level of a three-level category tree. It holds a numeric id, a name and a list of
 * second-level groups, and each group holds its own list of leaf entries.
 */
package com.obrinex.fanliapp.bean.superClassify;

import java.util.List;

public class SuperClassifyFirstData {
    private int cid;
    /**
     * The second-level groups under this category. The field stays null until setData is called,
     * and getData hands back the same list reference.
     */
    private List<SuperClassifySecondData> data;
    private String mainName;

    public int getCid() {
        return cid;
    }

    public List<SuperClassifySecondData> getData() {
        return data;
    }

    public String getMainName() {
        return mainName;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setData(List<SuperClassifySecondData> data) {
        this.data = data;
    }

    public void setMainName(String mainName) {
        this.mainName = mainName;
    }
}
