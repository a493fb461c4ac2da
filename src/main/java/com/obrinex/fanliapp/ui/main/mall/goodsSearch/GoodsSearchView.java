/*
 * View contract with no methods beyond MvpView; GoodsSearchActivity implements it.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch;

import com.obrinex.fanliapp.base.MvpView;

interface GoodsSearchView extends MvpView {

}
