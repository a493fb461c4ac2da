/*
 * Receives the outcome of the push alias registration that InviteCodeActivity starts after a
 * successful login, and holds that activity.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class AliasResultCallback implements TagAliasCallback {
    final InviteCodeActivity activity;

    AliasResultCallback(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
    }
}
