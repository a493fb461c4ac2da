/*
 * Result hooks, one per search kind. Each receives the response's skip, used as the next page
 * number, its title, and the parsed goods, which are empty when the payload was not a list.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch.searchFragment;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.HomeGoogsBean;

import java.util.List;

interface GoodsSearchView extends MvpView {

    void onBrandLoaded(int skip, String title, List<HomeGoogsBean> datas);

    void onHotWordsLoaded(int skip, String title, List<HomeGoogsBean> datas);

    void onCapsLoaded(int skip, String title, List<HomeGoogsBean> datas);

    void onBargainLoaded(int skip, String title, List<HomeGoogsBean> datas);
}
