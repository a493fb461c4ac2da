/*
 * Callback passed to JPush when onLoginSuccess sets the user's alias; it keeps the login activity
 * that created it.
 */
package com.obrinex.fanliapp.ui.login.phone;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class AliasCallback implements TagAliasCallback {
    private final LoginPhoneActivity activity;

     AliasCallback(LoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int i, String s, Set<String> set) {
    }
}
