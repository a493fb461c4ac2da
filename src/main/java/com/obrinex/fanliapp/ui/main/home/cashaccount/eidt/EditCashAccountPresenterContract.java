/*
 * Presenter contract for the edit screen, adding nothing to MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount.eidt;

import com.obrinex.fanliapp.base.MvpPresenter;

interface EditCashAccountPresenterContract extends MvpPresenter<EditCashAccountView> {
}
