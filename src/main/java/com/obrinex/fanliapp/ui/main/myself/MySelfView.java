/*
 * Receives the parsed results from the three callbacks. Errors reach the same view through
 * showError, which this interface inherits through MvpView.
 */
package com.obrinex.fanliapp.ui.main.myself;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.InvitationBean;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.result.TotalMoneyResult;

interface MySelfView extends MvpView {
    public void showInvitation(InvitationBean invitationBean);
    public void showUserData(UserData userData);
    public void showTotalMoney(TotalMoneyResult totalMoneyResult);
}
