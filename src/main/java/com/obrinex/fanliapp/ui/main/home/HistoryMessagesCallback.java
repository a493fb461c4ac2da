/*
 * Gathers pages of an earlier target's history into HomeFragment. When the last page arrives, it
 * starts copying the messages one by one.
 */
package com.obrinex.fanliapp.ui.main.home;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

class HistoryMessagesCallback extends RongIMClient.ResultCallback<List<Message>> {
  final HomeFragment fragment;

  HistoryMessagesCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * A first page, with anchor -1, starts a new list, and later pages add to it.
   */
  @Override public void onSuccess(List<Message> m) {
    // Pages are collected, so every page is copied, not only the last one.
    if (fragment.lastMessageId == -1) fragment.messages = new ArrayList<>();
    fragment.messages.addAll(m);
    // A full page of 20 means more may follow, so its last message id becomes the anchor for the
    // next fetch. A page of 7 ends the paging and resets the insert index to 0.
    if (m.size() == 20) {
      fragment.lastMessageId = m.get(19).getMessageId();
      fragment.loadHistoryMessages();
    } else {
      fragment.messageIndex = 0;
      fragment.insertNextMessage();
    }
  }

  /**
   * On error, paging stops: nothing is copied and nothing is retried.
   */
  @Override public void onError(RongIMClient.ErrorCode errorCode) {
  }
}
