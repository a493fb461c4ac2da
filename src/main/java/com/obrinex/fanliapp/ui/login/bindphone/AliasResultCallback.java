/*
 * Receives the push-alias registration result that BindPhoneActivity.onBindSuccess requests
 * through JPushInterface.setAlias.
 */
package com.obrinex.fanliapp.ui.login.bindphone;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class AliasResultCallback implements TagAliasCallback {
  final BindPhoneActivity activity;

    AliasResultCallback(BindPhoneActivity activity) {
      this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tag) {
    }
}
