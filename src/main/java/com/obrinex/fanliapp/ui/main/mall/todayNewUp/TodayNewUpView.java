/*
 * Callbacks that receive the presenter's responses: sales goods for the header and categories for
 * the tabs, each with the response code and message.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;
import com.obrinex.fanliapp.bean.MobileGoodsGetSalesGoodsList2Bean;

import java.util.List;

interface TodayNewUpView
        extends MvpView {
    void showSalesGoods(int what, String errmsg, List<MobileGoodsGetSalesGoodsList2Bean> salesGoodsBeanList);

    void showClassifies(int what, String errmsg, List<ConfigGoodsClassifiesBean> classifiesList);
}
