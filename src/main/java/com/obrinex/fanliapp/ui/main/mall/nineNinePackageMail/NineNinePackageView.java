/*
 * View contract for the classification screen; result carries the response message alongside the
 * parsed categories.
 */
package com.obrinex.fanliapp.ui.main.mall.nineNinePackageMail;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;

import java.util.List;

interface NineNinePackageView extends MvpView {
    void showClassifies(int statusCode, String result, List<ConfigGoodsClassifiesBean> list);
}
