/*
 * Marker presenter contract declaring no methods beyond MvpPresenter, typed to GoodsSearchView.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch;

import com.obrinex.fanliapp.base.MvpPresenter;

interface GoodsSearchPresenterContract extends MvpPresenter<GoodsSearchView> {

}
