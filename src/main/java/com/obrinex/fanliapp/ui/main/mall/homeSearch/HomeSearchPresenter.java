/*
 * Presenter contract for the home search screen, bound to HomeSearchView.
 */
package com.obrinex.fanliapp.ui.main.mall.homeSearch;

import com.obrinex.fanliapp.base.MvpPresenter;

interface HomeSearchPresenter extends MvpPresenter<HomeSearchView> {


}
