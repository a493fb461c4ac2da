/*
 * Handles the result of connecting HomeFragment to the IM server. Failures and a rejected token
 * show a toast, and success opens the conversation.
 */
package com.obrinex.fanliapp.ui.main.home;

import android.widget.Toast;

import io.rong.imlib.RongIMClient;

class ConnectionCallback extends RongIMClient.ConnectCallback {
  final HomeFragment fragment;

  ConnectionCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onError(RongIMClient.ErrorCode errorCode) {
    Toast.makeText(fragment.getActivity(), errorCode.getMessage(), Toast.LENGTH_LONG).show();
  }

  @Override public void onTokenIncorrect() {
    Toast.makeText(fragment.getActivity(), "Token 错误，请参考 Token 错误", Toast.LENGTH_SHORT).show();
  }

  @Override public void onSuccess(String s) {
    // The conversation is opened only after a successful connect, and this may start copying an
    // earlier target's history.
    fragment.openConversation();
  }
}
