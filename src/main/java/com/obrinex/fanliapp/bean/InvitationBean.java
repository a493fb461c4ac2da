/*
 * Pairs a list of strings with one URL; the list reference is stored and handed back as is, so
 * edits made through it change this object.
 */
package com.obrinex.fanliapp.bean;

import java.util.List;

public class InvitationBean {
    private List<String> list;
    private String url;

    public List<String> getList() {
        return list;
    }

    public String getUrl() {
        return url;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
