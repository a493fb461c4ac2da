/*
 * Presenter contract for the flash-sale time screen, adding nothing to MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp;

import com.obrinex.fanliapp.base.MvpPresenter;

interface AccordingSnapUpPresenter extends MvpPresenter<AccordingSnapUpView> {
}
