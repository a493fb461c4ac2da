package com.obrinex.fanliapp.dialog;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Send callback of the withdrawal request message. The message stays in the chat, and the dialog
 * is already closed, so nothing is left to do on any outcome.
 */
class SendMessageCallback implements IRongCallback.ISendMessageCallback {

    final WithdrawRequestCallback requestCallback;

    SendMessageCallback(WithdrawRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onAttached(Message message) {

    }

    @Override
    public void onSuccess(Message message) {

    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

    }
}
