/*
 * Wraps a single description URL string, stored and returned unchanged.
 */
package com.obrinex.fanliapp.bean.detail;

public class DetailStoreItemBean {

    private String taobaoDescUrl;

    public String getTaobaoDescUrl() {
        return taobaoDescUrl;
    }

    public void setTaobaoDescUrl(String taobaoDescUrl) {
        this.taobaoDescUrl = taobaoDescUrl;
    }
}
