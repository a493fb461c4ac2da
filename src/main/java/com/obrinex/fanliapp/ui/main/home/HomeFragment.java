/*
 * Runs the home chat screen. On resume it reads the stored user data and either fetches an IM
 * token and company info through the presenter or shows an empty placeholder. Once a token and a
 * target id exist, initChat reuses a live IM connection or opens a new one, and openConversation
 * embeds the conversation view. If the stored target differs from the current one, the earlier
 * target's history is paged in and copied message by message. This uses insertNextMessage and the
 * insert callbacks, which share messageIndex, lastMessageId and messages. The screen also searches
 * goods copied to the clipboard, shows goods and red-packet dialogs, and sends commodity cards
 * into the chat.
 */
package com.obrinex.fanliapp.ui.main.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseFragment;
import com.obrinex.fanliapp.bean.InvitationBean;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.helper.AppFlagPrefs;
import com.obrinex.fanliapp.helper.SoftKeyBoardWatcher;
import com.obrinex.fanliapp.helper.StatusBarUtils;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.dialog.DialogCommodity;
import com.obrinex.fanliapp.dialog.DialogCommodityEmpty;
import com.obrinex.fanliapp.dialog.DialogRedPacket;
import com.obrinex.fanliapp.event.EventGuide;
import com.obrinex.fanliapp.result.CommpanyAllResult;
import com.obrinex.fanliapp.result.GoodsPopupResult;
import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.rongim.MyConversationFragment;
import com.obrinex.fanliapp.rongim.message.User;
import com.obrinex.fanliapp.rongim.message.commodity.CommodityMessage;
import com.obrinex.fanliapp.rongim.message.commodity.Detail;
import com.obrinex.fanliapp.rongim.message.redpacket.RedPacketMessage;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.ui.main.home.empty.EmptyFragment;
import com.obrinex.fanliapp.view.ActionBar;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class HomeFragment extends BaseFragment<HomeView, HomePresenterImpl> implements HomeView {

  @BindView(R.id.actionBar) ActionBar actionBar;

  /**
   * Created in openConversation. insertNextMessage gives it the URI again after the copy ends, so
   * it must exist before the copy finishes.
   */
  private MyConversationFragment conversationFragment;
  /**
   * URI of the current target's private conversation, built in openConversation.
   */
  private Uri conversationUri;
  private FragmentTransaction transaction;
  /**
   * Parsed from the stored user data and read again in onResume, initChat, saveToken and
   * onCompanyLoaded. HomeUserInfoProvider reads it without a null check.
   */
  UserData userData;
  /**
   * Set in initChat before the user info provider is registered. The provider reads the service
   * account's name and portrait from it.
   */
  CommpanyAllResult companyInfo;
  /**
   * Last clipboard text sent to searchCompany, so the same text is not searched again on every
   * resume.
   */
  private String clipText;

  @Override protected int getLayoutId() {
    return R.layout.fragment_main_home;
  }

  @Override protected void initData() {
    // The right icon opens the service site, and the keyboard watcher shows or hides the main
    // bottom bar.
    actionBar.reset().setTitle("返利机器人").setRightImage(R.drawable.ic_help_outline_24dp).setRightClickListener(new ServiceClickListener(this));
    SoftKeyBoardWatcher.watch(getActivity(), new KeyboardVisibilityListener(this));
    initChat();
  }

  @Override protected HomePresenterImpl createPresenter() {
    return new HomePresenterImpl(this);
  }

  private void connectRongCloud() {
    // On success, ConnectionCallback calls openConversation.
    RongIMClient.connect(userData.getRongclouytoken(), new ConnectionCallback(this));
  }

  final void openConversation() {
    // If a target id is stored and differs from the user's current target, the earlier target's
    // history is copied first. Otherwise the current target is just stored. For example, stored
    // "a" and current "b" starts paging.
    if (!"".equals(UserPrefs.getTargetId(getActivity())) && !userData.getTargetId().equals(UserPrefs.getTargetId(getActivity()))) {
      loadHistoryMessages();
    } else {
      UserPrefs.setTargetId(getActivity(), userData.getTargetId());
    }
    conversationFragment = new MyConversationFragment();
    conversationUri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
        .appendPath("conversation").appendPath("private")
        .appendQueryParameter("targetId", userData.getTargetId()).build();
    conversationFragment.setUri(conversationUri);
    transaction = getFragmentManager().beginTransaction();
    // Replaces whatever the conversation_list container holds, such as an EmptyFragment left by
    // onResume.
    transaction.replace(R.id.conversation_list, conversationFragment);
    transaction.commit();
    // Posts guide step 1 only while the home flag is set.
    if (AppFlagPrefs.isHomeFlag(getActivity())) {
      org.greenrobot.eventbus.EventBus.getDefault().post(new EventGuide(1));
    }

    UserInfo myUserInfo = new UserInfo(userData.getUserId(), userData.getUserName(), Uri.parse(userData.getUserImgUrl()));
    RongIM.getInstance().setCurrentUserInfo(myUserInfo);

    // Attaches the current user info set above to outgoing messages.
    RongIM.getInstance().setMessageAttachedUserInfo(true);
  }

  /**
   * Copy state shared with the callbacks. messageIndex is the next message to insert,
   * lastMessageId is the paging anchor (-1 for the first page), and messages holds the pages
   * fetched so far.
   */
  int messageIndex = 0;
  int lastMessageId = -1;
  List<Message> messages;

  // Pages through the stored target's history, 20 messages at a time.
  final void loadHistoryMessages() {
    // Fetches up to 20 messages of the stored target before lastMessageId, where -1 marks the
    // first page. HistoryMessagesCallback calls this again until a page holds fewer than 20.
    RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, UserPrefs.getTargetId(getActivity()), lastMessageId, 20,
        new HistoryMessagesCallback(this));
  }

  // Copies the fetched messages one by one into the current target's conversation.
  final void insertNextMessage() {
    // Each insert callback raises messageIndex and calls back here, so inserts run one at a time
    // in list order. An empty list goes straight to the final step.
    if (messageIndex < messages.size()) {
      // Messages whose sender id is "1" are copied as outgoing. Any other message is copied as
      // incoming: the user stays the sender if they sent it, and otherwise the current target is
      // the sender.
      if (messages.get(messageIndex).getSenderUserId().equals("1")) {
        RongIMClient.getInstance().insertOutgoingMessage(messages.get(messageIndex).getConversationType(),
            userData.getTargetId(),
            messages.get(messageIndex).getSentStatus(), messages.get(messageIndex).getContent(), messages.get(messageIndex).getSentTime(),
            new OutgoingMessageCallback(this));
      } else {
        RongIMClient.getInstance().insertIncomingMessage(messages.get(messageIndex).getConversationType(),
            userData.getTargetId(), messages.get(messageIndex).getSenderUserId().equals(userData.getUserId()) ? userData.getUserId() : userData.getTargetId(),
            messages.get(messageIndex).getReceivedStatus(), messages.get(messageIndex).getContent(), messages.get(messageIndex).getSentTime(),
            new IncomingMessageCallback(this));
      }
    } else {
      // After the last message, the earlier target's conversation is cleared, the current target
      // is stored, and the conversation view is given its URI again.
      RongIMClient.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, UserPrefs.getTargetId(getActivity()), null);
      UserPrefs.setTargetId(getActivity(), userData.getTargetId());
      conversationFragment.setUri(conversationUri);
    }
  }

  @Override public void onHiddenChanged(boolean isHide) {
    if (!isHide) {
      // Sets the white status bar colour each time the fragment becomes visible again.
      StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.white_color_2));
    }
  }

  @Override public void onResume() {
    super.onResume();

    // Searches only when the clipboard holds text that differs from the last search, so copying
    // the same link twice triggers one search. With no stored authorization, an empty one is sent.
    if (!TextUtil.isEmpty(readClipboard(false)) && !readClipboard(false).equals(clipText)) {
      clipText = readClipboard(false);
      if (!TextUtil.isEmpty(UserPrefs.getAuthorization(getContext()))) {
        getPresenter().searchCompany(clipText, UserPrefs.getAuthorization(getContext()));
      } else {
        getPresenter().searchCompany(clipText, "");
      }
    }
    userData = JSON.parseObject(UserPrefs.getUserData(getActivity()), UserData.class);
    // Only users whose Taobao authorization is "2" get a chat. If they have no IM token, one is
    // fetched and saveToken then loads the company info; otherwise the company info is loaded at
    // once. Either way onCompanyLoaded runs initChat. All other users see EmptyFragment.
    if (userData != null && "2".equals(userData.getUserTaobaoAuthorization())) {
      if (TextUtil.isEmpty(userData.getRongclouytoken())) {
        getPresenter().updateCompanyInfo(userData.getAppToken(), userData.getUserId(), userData.getTaobaoUserName(), userData.getTaobaoUserIcon());
      } else {
        getPresenter().loadCompanyAll(userData.getCompanyId());
      }
    } else {
      transaction = getFragmentManager().beginTransaction();
      transaction.replace(R.id.conversation_list, new EmptyFragment());
      transaction.commit();
    }
  }

  private void initChat() {
    userData = JSON.parseObject(UserPrefs.getUserData(getActivity()), UserData.class);
    // Chat starts only when there is both an IM token and a target id. The company info read next
    // was stored by onCompanyLoaded.
    if (userData != null && !TextUtil.isEmpty(userData.getRongclouytoken()) && !TextUtil.isEmpty(userData.getTargetId())) {
      companyInfo = JSON.parseObject(UserPrefs.getCompanyAll(getActivity()), CommpanyAllResult.class);
      actionBar.setTitle(companyInfo.getKfNickName());

      // Registers the provider with caching turned on, so chat names and portraits come from
      // userData and companyInfo.
      RongIM.setUserInfoProvider(new HomeUserInfoProvider(this), true);
      // Reuses an open connection. Otherwise it connects, and ConnectionCallback opens the
      // conversation.
      if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
        openConversation();
      } else {
        connectRongCloud();
      }
    } else {
      transaction = getFragmentManager().beginTransaction();
      transaction.replace(R.id.conversation_list, new EmptyFragment());
      transaction.commit();
    }
  }

  /**
   * Returns the first clip item's text, or an empty string if there is no clip or its text is
   * null. With isEmpty true, the clipboard is replaced by an empty plain-text clip, but the text
   * returned still comes from the item fetched before that.
   */
  private String readClipboard(boolean isEmpty) {
    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clipData = cmb.getPrimaryClip();
    if (clipData == null) {//判断剪贴板是否有内容
      return "";
    }
    ClipData.Item item = clipData.getItemAt(0);//获取第一条内容
    if (isEmpty) {
      //清空剪贴板
      cmb.setPrimaryClip(ClipData.newPlainText(null, ""));
    }
    CharSequence text = item.getText();
    return text == null ? "" : text.toString();//获取内容
  }

  @Override public void showError(Throwable throwable) {
    // Acts only on this exact message, which says no customer service is set up: the chat is
    // replaced by EmptyFragment and the message is shown. Other errors show nothing here.
    if ("尚未设置客服，请联系管理者！".equals(throwable.getMessage())) {
      transaction = getFragmentManager().beginTransaction();
      transaction.replace(R.id.conversation_list, new EmptyFragment());
      transaction.commit();
      Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_LONG).show();
    }
  }

  @Override public void openServiceSite() {
    ActivityNavigator.startMerchantsInActivity(getActivity(), "返利服务站", StartResult.startResult.getFlfwz());
  }

  @Override public void showGoodsPopup(GoodsPopupResult result) {
    // Dialogs appear only when goods popups are enabled. A found item also empties the clipboard,
    // so the same text does not start a new search on the next resume.
    if (UserHistoryStore.isGoodsPopupEnabled(getActivity())) {
      if (result == null) {
        DialogCommodityEmpty.newInstance(getActivity()).show(getFragmentManager(), null);
      } else {
        readClipboard(true);
        DialogCommodity.newInstance(getActivity(), result).show(getFragmentManager(), null);
      }
    }
    // Whatever the dialog setting, a found item is also sent to the stored target as a commodity
    // card, and CommoditySendCallback turns it into an incoming message.
    if (!TextUtil.isEmpty(UserPrefs.getTargetId(getActivity())) && result != null) {
      UserData userData = JSON.parseObject(UserPrefs.getUserData(getActivity()), UserData.class);

      JSONObject content = new JSONObject();
      // The card content is JSON made of a detail from the goods result and the sending user.
      content.put("detail", new Detail(result));
      content.put("user", new User(userData));

      CommodityMessage commodityMessage = new CommodityMessage(content.toJSONString().getBytes());
      Message message = Message.obtain(UserPrefs.getTargetId(getActivity()), Conversation.ConversationType.PRIVATE, commodityMessage);

      // "浏览商品" is passed as the push content, and no push data is sent.
      RongIM.getInstance().sendMessage(message, "浏览商品", null, new CommoditySendCallback(this, commodityMessage));
    }
  }

  @Override public void saveToken(String token) {
    userData = JSON.parseObject(UserPrefs.getUserData(getActivity()), UserData.class);
    // Saves the new token into the stored user data before loading company info. This way a later
    // onResume finds the token and calls loadCompanyAll directly.
    userData.setRongclouytoken(token);
    UserPrefs.setUserData(getActivity(), com.alibaba.fastjson.JSON.toJSONString(userData));
    getPresenter().loadCompanyAll(userData.getCompanyId());
  }

  @Override public void onCompanyLoaded(CommpanyAllResult result) {
    UserPrefs.setCompanyAll(getActivity(), com.alibaba.fastjson.JSON.toJSONString(result));
    userData = JSON.parseObject(UserPrefs.getUserData(getActivity()), UserData.class);
    // The service account id from the company info becomes the chat target, and initChat then
    // connects or opens the conversation.
    userData.setTargetId(result.getKfRyId());
    UserPrefs.setUserData(getActivity(), com.alibaba.fastjson.JSON.toJSONString(userData));
    initChat();
  }

  @Override public void showInvitation(InvitationBean invitationBean) {
    // Shares the first list entry when the list is non-empty and a url is set. If only the url is
    // set, it shares the url alone; otherwise it shares empty values.
    if (invitationBean != null && invitationBean.getList() != null && invitationBean.getUrl() != null
        && invitationBean.getList().size() > 0) {
      ActivityNavigator.startMerchantsInActivityWithShare(getActivity(), "邀请赚钱", StartResult.startResult.getInviteFriends(), invitationBean.getUrl(),
          (String) invitationBean.getList().get(0));
    } else if (invitationBean != null && invitationBean.getUrl() != null) {
      ActivityNavigator.startMerchantsInActivityWithShare(getActivity(), "邀请赚钱", StartResult.startResult.getInviteFriends(), invitationBean.getUrl(), "");
    } else {
      ActivityNavigator.startMerchantsInActivityWithShare(getActivity(), "邀请赚钱", StartResult.startResult.getInviteFriends(), "", "");
    }
  }

  /**
   * Event bus handler that shows the red-packet dialog with the packet's amount.
   * RedPacketDialogHandler handles the dialog's two buttons.
   */
  @org.greenrobot.eventbus.Subscribe public void EventRedPacketMessage(RedPacketMessage redPacket) {
    DialogRedPacket.newInstance(getActivity(), redPacket.getContent().getMoney()).setListener(new RedPacketDialogHandler(this, redPacket))
        .show(getFragmentManager(), null);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and unregistered in onDestroy, so red-packet events reach this fragment only
    // between those two calls.
    org.greenrobot.eventbus.EventBus.getDefault().register(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
  }
}
