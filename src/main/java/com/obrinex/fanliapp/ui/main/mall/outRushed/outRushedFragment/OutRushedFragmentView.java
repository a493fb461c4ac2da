/*
 * View contract for a goods tab; showGoods receives each parsed page from GoodsListCallback.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed.outRushedFragment;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.HomeGoogsBean;

import java.util.List;

interface OutRushedFragmentView extends MvpView {
    void showGoods(int page, String next, List<HomeGoogsBean> data);
}
