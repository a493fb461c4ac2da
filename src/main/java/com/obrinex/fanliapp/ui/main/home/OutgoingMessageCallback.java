/*
 * Continues the history copy after an outgoing message is inserted. On failure it shows a toast
 * and stops the copy.
 */
package com.obrinex.fanliapp.ui.main.home;

import android.widget.Toast;

import com.obrinex.fanliapp.helper.UserPrefs;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class OutgoingMessageCallback extends RongIMClient.ResultCallback<Message> {
  final HomeFragment fragment;

  OutgoingMessageCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onError(RongIMClient.ErrorCode errorCode) {
    Toast.makeText(fragment.getActivity(), errorCode.getMessage(), Toast.LENGTH_LONG).show();
  }

  @Override public void onSuccess(Message message) {
    // Clears the stored target's conversation after each outgoing insert, then moves on to the
    // next message.
    RongIMClient.getInstance().clearMessages(message.getConversationType(), UserPrefs.getTargetId(fragment.getActivity()), null);
    fragment.messageIndex++;
    fragment.insertNextMessage();
  }
}
