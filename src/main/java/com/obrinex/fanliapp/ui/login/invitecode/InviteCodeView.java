/*
 * Callbacks the presenter uses to report a passed code check and a finished login.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import com.obrinex.fanliapp.base.MvpView;
import com.obrinex.fanliapp.bean.UserData;

interface InviteCodeView extends MvpView {

    void showCodeCorrect(String msg, Object object);

    void onLoginSuccess(UserData userData);


}
