package com.obrinex.fanliapp.ui.main.home;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Send callback of the "红包已领取" message. The message stays in the chat, so nothing is done on
 * any outcome.
 */
class RedPacketSendCallback implements IRongCallback.ISendMessageCallback {
  final RedPacketDialogHandler handler;

  RedPacketSendCallback(RedPacketDialogHandler handler) {
    this.handler = handler;
  }

  @Override public void onAttached(Message message) {
  }

  @Override public void onSuccess(Message message) {
  }

  @Override public void onError(Message message, RongIMClient.ErrorCode errorCode) {
  }
}
