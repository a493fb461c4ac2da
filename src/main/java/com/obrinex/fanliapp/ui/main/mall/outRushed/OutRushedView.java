/*
 * View contract for the category screen; showClassifies receives the parsed categories from
 * ClassifiesCallback.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;

import java.util.List;

interface OutRushedView extends MvpView {
    void showClassifies(int page, String next, List<ConfigGoodsClassifiesBean> data);
}
