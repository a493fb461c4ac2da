package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp.snapup;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.FlashBuyGoodsBean;

import java.util.List;

interface SnapUpView extends MvpView {
    /**
     * Receives the reply code, message and parsed rows, which may be empty.
     */
    void showSnapUpList(int code, String message, List<FlashBuyGoodsBean> data);
}
