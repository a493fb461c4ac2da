/*
 * Presenter contract for the account list, adding nothing to MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount;

import com.obrinex.fanliapp.base.MvpPresenter;

interface CashAccountPresenterContract extends MvpPresenter<CashAccountView> {
}
