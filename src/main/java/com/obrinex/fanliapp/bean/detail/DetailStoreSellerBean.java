/*
 * Holds a shop's name, icon, tag icon and shop URL as strings, plus a list of
 * DetailStoreSellereEvaluatesBean rating rows. All getters return fields as stored, including the
 * evaluates list itself, so callers that modify that list change the bean's state.
 */
package com.obrinex.fanliapp.bean.detail;

import java.util.List;

public class DetailStoreSellerBean {

    private String shopIcon;
    private String shopName;
    private String tagIcon;
    private String taoShopUrl;
    /**
     * Stays null until setEvaluates is called, so callers iterating it must handle that case.
     */
    private List<DetailStoreSellereEvaluatesBean> evaluates;

    public List<DetailStoreSellereEvaluatesBean> getEvaluates() {
        return evaluates;
    }

    public String getShopIcon() {
        return shopIcon;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public String getTaoShopUrl() {
        return taoShopUrl;
    }

    public void setEvaluates(List<DetailStoreSellereEvaluatesBean> evaluates) {
        this.evaluates = evaluates;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = shopIcon;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public void setTaoShopUrl(String taoShopUrl) {
        this.taoShopUrl = taoShopUrl;
    }
}
