/*
 * Contract through which the hot keyword callback hands parsed keyword beans to the screen.
 */
package com.obrinex.fanliapp.ui.main.mall.homeSearch;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.GoodsHotKeyBean;

import java.util.List;

interface HomeSearchView extends MvpView {

    void showHotKeywords(int result, String msg, List<GoodsHotKeyBean> hotKeys);

}
