/*
 * Presenter contract for a goods tab, adding nothing beyond MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed.outRushedFragment;

import com.obrinex.fanliapp.base.MvpPresenter;

interface OutRushedFragmentPresenterInterface extends MvpPresenter<OutRushedFragmentView> {
}
