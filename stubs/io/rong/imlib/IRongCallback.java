// Stand-in for RongCloud IMLib 2.x (io.rong.imlib.IRongCallback): the send callbacks of the local IM.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    interface ISendMessageCallback {
        /** The message has been stored in its conversation and has an id. */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
