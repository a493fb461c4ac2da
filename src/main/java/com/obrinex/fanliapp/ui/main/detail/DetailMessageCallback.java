/*
 * Callback for a RongIM message sent from the detail screen; the message is deleted once attached,
 * and the success and error outcomes take no action.
 */
package com.obrinex.fanliapp.ui.main.detail;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class DetailMessageCallback implements IRongCallback.ISendMessageCallback {

    final DetailActivity activity;



    DetailMessageCallback(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttached(Message message) {
        // The delete is requested by message id with a null callback, so its result is not
        // observed.
        RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
    }

    @Override
    public void onSuccess(Message message) {

    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

    }
}
