package com.obrinex.fanliapp.bean;

/**
 * One hot search keyword of the hot-keys list, shown as a label on the home search page.
 */
public class GoodsHotKeyBean {
    //String 热搜关键词
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
