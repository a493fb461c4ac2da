/*
 * Shows a commodity card as a message received from the stored chat target, not as one the user
 * sent. It does this at the moment the outgoing card is stored locally. The success and error
 * callbacks do nothing.
 */
package com.obrinex.fanliapp.ui.main.home;

import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.rongim.message.commodity.CommodityMessage;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

class CommoditySendCallback implements IRongCallback.ISendMessageCallback {
  final HomeFragment fragment;
  final CommodityMessage commodity;

  CommoditySendCallback(HomeFragment fragment, CommodityMessage commodity) {
    this.fragment = fragment;
    this.commodity = commodity;
  }

  @Override public void onAttached(Message message) {
    // The stored target id is passed as both the conversation target and the sender, so the card
    // shows on the target's side.
    RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE,
        UserPrefs.getTargetId(fragment.getActivity()), UserPrefs.getTargetId(fragment.getActivity()),
        new Message.ReceivedStatus(1), commodity, null);
    // Deletes the locally attached outgoing copy by its id, so only the incoming copy stays. No
    // result callback is given.
    RongIM.getInstance().deleteMessages(new int[]{ message.getMessageId() }, null);
  }

  @Override public void onSuccess(Message message) {
  }

  @Override public void onError(Message message, RongIMClient.ErrorCode errorCode) {
  }
}
