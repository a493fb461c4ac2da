/*
 * Holds a list of its own type, so instances can nest; the accessors pass the list through and it
 * starts null.
 */
package com.obrinex.fanliapp.result;

import java.util.List;

public class MobileGoodsGetColumn2Result {

    private List<MobileGoodsGetColumn2Result> goodsGetColumn2Results;

    public List<MobileGoodsGetColumn2Result> getGoodsGetColumn2Results() {
        return goodsGetColumn2Results;
    }

    public void setGoodsGetColumn2Results(List<MobileGoodsGetColumn2Result> goodsGetColumn2Results) {
        this.goodsGetColumn2Results = goodsGetColumn2Results;
    }

}
