/*
 * Receives the outcome of the JPush alias registration made in WXEntryActivity.onLoginResult;
 * gotResult takes no action on it.
 */
package com.obrinex.fanliapp.wxapi;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class AliasCallback implements TagAliasCallback {
    final WXEntryActivity activity;

    AliasCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int i, String s, Set<String> set) {

    }
}
