/*
 * Left toolbar button handler, set in initData, that closes the login screen by finishing its
 * activity.
 */
package com.obrinex.fanliapp.ui.login.phone;

import android.view.View;

/**
 * 关闭
 */

class FinishClickListener implements View.OnClickListener{
    private final LoginPhoneActivity activity;

     FinishClickListener(LoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
