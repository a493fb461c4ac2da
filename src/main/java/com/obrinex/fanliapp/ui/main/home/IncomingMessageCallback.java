/*
 * Continues the history copy after an incoming message is inserted. On failure it shows a toast,
 * and the copy stops because insertNextMessage is not called again.
 */
package com.obrinex.fanliapp.ui.main.home;

import android.widget.Toast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class IncomingMessageCallback extends RongIMClient.ResultCallback<Message> {
  final HomeFragment fragment;

  IncomingMessageCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onError(RongIMClient.ErrorCode errorCode) {
    Toast.makeText(fragment.getActivity(), errorCode.getMessage(), Toast.LENGTH_LONG).show();
  }

  @Override public void onSuccess(Message message) {
    fragment.messageIndex++;
    fragment.insertNextMessage();
  }
}
