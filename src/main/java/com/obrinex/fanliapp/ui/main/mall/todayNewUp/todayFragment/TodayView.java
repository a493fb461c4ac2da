/*
 * View contract for the today fragment. showGoods receives one page of goods along with its page
 * number and category.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp.todayFragment;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.HomeGoogsBean;

import java.util.List;

interface TodayView extends MvpView {
    void showGoods(int pageNum, String categoryId, List<HomeGoogsBean> list);
}
