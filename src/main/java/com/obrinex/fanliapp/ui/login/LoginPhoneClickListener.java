/*
 * Sends a tap on the phone login area to LoginActivity.onViewClicked, with ButterKnife's click
 * debouncing.
 */
package com.obrinex.fanliapp.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPhoneClickListener extends DebouncingOnClickListener {

    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginPhoneClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
