/*
 * View contract for the withdrawal record screen, adding nothing to MvpView.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord;

import com.obrinex.fanliapp.base.MvpView;

interface WithdrawalView extends MvpView {

}
