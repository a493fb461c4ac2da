/*
 * Groups three beans, item, rate and seller, each with a plain getter and setter and no defaults,
 * so any of them is null until set.
 */
package com.obrinex.fanliapp.result;

import com.obrinex.fanliapp.bean.detail.DetailRateBean;
import com.obrinex.fanliapp.bean.detail.DetailStoreItemBean;
import com.obrinex.fanliapp.bean.detail.DetailStoreSellerBean;

public class DetailStoreResult {

    /**
     * No link between the three beans is checked here.
     */
    private DetailStoreItemBean item;
    private DetailRateBean rate;
    private DetailStoreSellerBean seller;

    /**
     * Returns the stored bean itself rather than a copy.
     */
    public DetailStoreItemBean getItem() {
        return item;
    }

    public DetailRateBean getRate() {
        return rate;
    }

    public DetailStoreSellerBean getSeller() {
        return seller;
    }

    public void setItem(DetailStoreItemBean item) {
        this.item = item;
    }

    public void setRate(DetailRateBean rate) {
        this.rate = rate;
    }

    public void setSeller(DetailStoreSellerBean seller) {
        this.seller = seller;
    }
}
