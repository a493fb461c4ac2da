/*
 * Marker presenter type tied to GoodsSearchView; it adds no methods to MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch.searchFragment;

import com.obrinex.fanliapp.base.MvpPresenter;

interface GoodsSearchPresenter extends MvpPresenter<GoodsSearchView> {

}
