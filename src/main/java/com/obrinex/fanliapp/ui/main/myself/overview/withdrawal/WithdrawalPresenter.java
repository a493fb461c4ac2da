/*
 * Presenter contract for the withdrawal screen; it adds no calls to the shared base.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.withdrawal;

import com.obrinex.fanliapp.base.MvpPresenter;

interface WithdrawalPresenter extends MvpPresenter<WithdrawalView> {
}
