/*
 * Groups a review summary: a total count kept as text, a keyword list and a list of
 * DetailRateRateListBean entries. Setters store the given list references and getters return those
 * same lists, with no copies made.
 */
package com.obrinex.fanliapp.bean.detail;

import java.util.List;

public class DetailRateBean {

    private String totalCount;
    private List<DetailRateKeywordsBean> keywords;
    private List<DetailRateRateListBean> rateList;

    public List<DetailRateKeywordsBean> getKeywords() {
        return keywords;
    }

    public List<DetailRateRateListBean> getRateList() {
        return rateList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setKeywords(List<DetailRateKeywordsBean> keywords) {
        this.keywords = keywords;
    }

    public void setRateList(List<DetailRateRateListBean> rateList) {
        this.rateList = rateList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
