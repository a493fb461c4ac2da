/*
 * View contract for the edit screen: one success callback for the add reply and one for the update
 * reply.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount.eidt;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.UserData;

interface EditCashAccountView extends MvpView {

    void onAddSuccess(UserData userData);

    void onUpdateSuccess(UserData userData);
}
