/*
 * Presenter contract for the category screen, typed to MoreView; it adds no methods of its own.
 */
package com.obrinex.fanliapp.ui.main.mall.more;

import com.obrinex.fanliapp.base.MvpPresenter;

interface MorePresenter extends MvpPresenter<MoreView> {}
