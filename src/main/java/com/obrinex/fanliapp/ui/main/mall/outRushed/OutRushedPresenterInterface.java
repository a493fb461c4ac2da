/*
 * Presenter contract for the category screen, adding nothing beyond MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed;

import com.obrinex.fanliapp.base.MvpPresenter;

interface OutRushedPresenterInterface extends MvpPresenter<OutRushedView> {
}
