/*
 * View contract for the account list, adding nothing to MvpView.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount;

import com.obrinex.fanliapp.base.MvpView;

interface CashAccountView extends MvpView {

}
