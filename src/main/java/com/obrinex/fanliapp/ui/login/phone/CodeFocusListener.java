/*
 * Recolours the underline below the code field as focus changes: the first colour resource while
 * focused, the second otherwise. initData installs it on the code EditText.
 */
package com.obrinex.fanliapp.ui.login.phone;

import android.view.View;

import com.obrinex.fanliapp.R;

/**
 * 验证码输入框焦点
 */

class CodeFocusListener implements View.OnFocusChangeListener{
    private final LoginPhoneActivity activity;

     CodeFocusListener(LoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.activityLoginPhoneCodeLine.setBackgroundColor(activity.getResources().getColor(hasFocus ? R.color.color_ff1200 : R.color.color_e5e5e5));
    }
}
