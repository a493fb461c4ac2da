/*
 * Closes LoginActivity when the toolbar's left close icon is tapped.
 */
package com.obrinex.fanliapp.ui.login;

import android.view.View;

class LoginCloseListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginCloseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
