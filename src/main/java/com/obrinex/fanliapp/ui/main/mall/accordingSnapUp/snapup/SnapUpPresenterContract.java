/*
 * Presenter contract for the flash-sale list; it adds nothing to MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp.snapup;

import com.obrinex.fanliapp.base.MvpPresenter;

interface SnapUpPresenterContract extends MvpPresenter<SnapUpView> {
}
