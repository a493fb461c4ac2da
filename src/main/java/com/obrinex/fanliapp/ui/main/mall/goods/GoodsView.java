package com.obrinex.fanliapp.ui.main.mall.goods;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.HomeGoogsBean;

import java.util.List;

interface GoodsView extends MvpView {
    /**
     * Receives the reply code, message and rows, which may be empty.
     */
    void showGoodsList(int code, String message, List<HomeGoogsBean> data);
}
