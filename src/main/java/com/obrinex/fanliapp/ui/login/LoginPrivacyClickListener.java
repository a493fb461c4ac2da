/*
 * Sends a tap on the privacy area to LoginActivity.onViewClicked, with ButterKnife's click
 * debouncing.
 */
package com.obrinex.fanliapp.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPrivacyClickListener extends DebouncingOnClickListener {

    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginPrivacyClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
