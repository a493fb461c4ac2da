/*
 * Handles the two buttons of the red-packet dialog. One sends the packet back to the stored target
 * marked with a new status; the other asks the presenter for invitation data.
 */
package com.obrinex.fanliapp.ui.main.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.dialog.DialogRedPacket;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.rongim.message.User;
import com.obrinex.fanliapp.rongim.message.redpacket.Content;
import com.obrinex.fanliapp.rongim.message.redpacket.RedPacketMessage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

class RedPacketDialogHandler implements DialogRedPacket.RedPacketListener {
  final HomeFragment fragment;
  final RedPacketMessage redPacket;

  RedPacketDialogHandler(HomeFragment fragment, RedPacketMessage redPacket) {
    this.fragment = fragment;
    this.redPacket = redPacket;
  }

  @Override public void onRootBtnClick() {
    Content content = redPacket.getContent();
    // Sets the status to "2" on the received content object itself before it is sent again.
    content.setStatus("2");
    UserData userData = JSON.parseObject(UserPrefs.getUserData(fragment.getActivity()), UserData.class);

    JSONObject contentObj = new JSONObject();
    // The payload is JSON holding the updated content and the stored user.
    contentObj.put("content", content);
    contentObj.put("user", new User(userData));

    RedPacketMessage redPacketMessage = new RedPacketMessage(contentObj.toJSONString().getBytes());
    Message message = Message.obtain(UserPrefs.getTargetId(fragment.getActivity()), Conversation.ConversationType.PRIVATE, redPacketMessage);

    // Sends to the stored target with "红包已领取" as push content, and RedPacketSendCallback receives
    // the result.
    RongIM.getInstance().sendMessage(message, "红包已领取", null, new RedPacketSendCallback(this));
  }

  @Override public void onPressBtnClick() {
    // Requests invitation data using the stored authorization.
    fragment.getPresenter().loadInvitation(UserPrefs.getAuthorization(fragment.getActivity()));
  }
}
