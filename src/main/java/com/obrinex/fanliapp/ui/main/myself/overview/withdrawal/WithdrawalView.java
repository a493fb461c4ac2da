/*
 * View contract for the withdrawal screen; it adds a success callback that receives the server's
 * message.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.withdrawal;

import com.obrinex.fanliapp.base.MvpView;

interface WithdrawalView extends MvpView {
    void onWithdrawSuccess(String message);
}
