/*
 * Toggles the login activity's phone clear button as the number changes, reading both views
 * straight from the activity's fields.
 */
package com.obrinex.fanliapp.ui.login.phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obrinex.fanliapp.helper.TextUtil;

/**
 * 手机号输入框：有内容时显示清除按钮
 */
class PhoneTextWatcher implements TextWatcher {
    private final LoginPhoneActivity activity;

    PhoneTextWatcher(LoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The field already holds its new text here, so the check is current; both activity views
        // must be set before the first edit.
        activity.activityLoginPhoneClear.setVisibility(
                TextUtil.isEmpty(activity.activityLoginPhoneNum) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
