/*
 * Empty presenter the search activity creates with itself as the lifecycle provider; all behaviour
 * comes from BasePresenter.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch;

import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class GoodsSearchPresenter extends BasePresenter<GoodsSearchView> implements GoodsSearchPresenterContract{

	public GoodsSearchPresenter(LifecycleProvider lifecycle) {
		super(lifecycle);
	}
}
