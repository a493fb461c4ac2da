/*
 * Presenter contract for the goods list; it adds nothing to MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.mall.goods;

import com.obrinex.fanliapp.base.MvpPresenter;

interface GoodsPresenterContract extends MvpPresenter<GoodsView> {
}
