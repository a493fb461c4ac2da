/*
 * Drives MainActivity's Home tab under Robolectric, acting as the user. Each test starts the
 * activity signed out and signs in through ChatHost while the activity is stopped. It then works
 * the chat fragment, its plugins, cards and dialogs, and the clipboard. Results are read back from
 * the IM client's local history, from started intents and toasts, and from shadow dialogs.
 * openChat sets the controller field, and copyAndReturn pauses and resumes that controller, so a
 * test must open the chat before it copies text. Calls to AppHost.waitFor with an always-true
 * condition sit between steps, before the checks that follow.
 */
package com.obrinex.fanliapp.ui.main.home;

import static com.obrinex.fanliapp.ui.main.home.ChatHost.AGENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.dialog.DialogCommodity;
import com.obrinex.fanliapp.dialog.DialogCommodityEmpty;
import com.obrinex.fanliapp.dialog.DialogRedPacket;
import com.obrinex.fanliapp.dialog.DialogSettingCashAccount;
import com.obrinex.fanliapp.dialog.DialogWithdrawDeposit;
import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.rongim.message.commodity.CommodityMessage;
import com.obrinex.fanliapp.rongim.message.redpacket.RedPacketMessage;
import com.obrinex.fanliapp.rongim.message.tstmsg.TstMessage;
import com.obrinex.fanliapp.rongim.message.videomsg.VideoMessage;
import com.obrinex.fanliapp.rongim.message.videomsg.VideoMessageProvider;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.home.empty.EmptyFragment;
import com.obrinex.fanliapp.ui.main.home.play.PlayVideoActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The Home tab's chat with the assigned agent, from MainActivity, against the stand-in server and IM. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * JUnit applies this rule around every test method in the class.
     */
    @Rule
    public final TestRule screens = AppHost.screens();
    /**
     * This seeded user is the one most tests sign in as. The tests that read the withdrawal
     * account, the balance and the invite code rely on its data on the server.
     */
    private static final String LIMEI = "13800000001"; // Taobao-authorised, with an Alipay account
    /**
     * Stays null until openChat or the placeholder test starts MainActivity; copyAndReturn needs
     * it set.
     */
    private ActivityController<MainActivity> controller;
    /**
     * The Robolectric application's clipboard. Tests write to it to act as a copy made in another
     * app, and read it to see what the app put there.
     */
    private final ClipboardManager clipboard =
            (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);

    /**
     * The order matters: the server is touched, Home starts signed out, and then signInFrom stops
     * the activity, logs in and runs meanwhile before it restarts the activity. This lets
     * meanwhile change stored prefs or IM data that the resumed activity then reads.
     */
    private MainActivity openChat(String phone, Runnable meanwhile) {
        AppHost.server();
        controller = ChatHost.home();
        ChatHost.signInFrom(controller, phone, meanwhile);
        return controller.get();
    }

    /**
     * Same as above, with nothing changed while the user is away.
     */
    private MainActivity openChat(String phone) {
        return openChat(phone, () -> { });
    }

    /**
     * Collects the PRIVATE conversation's messages through a callback, up to 1000 of them. onError
     * adds nothing, so a failed query reads the same as an empty history.
     */
    private static List<Message> history(String targetId) {
        List<Message> found = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 1000,
                new RongIMClient.ResultCallback<List<Message>>() {
                    public void onSuccess(List<Message> messages) {
                        // The callback may run after getHistoryMessages returns, so the list is
                        // filled here rather than returned.
                        found.addAll(messages);
                    }

                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        // Gives the callback a chance to fill found before it is read.
        AppHost.waitFor(() -> true);
        return found; // newest first
    }

    /** The user copies text elsewhere and comes back to the app; with a dialog expected, runs until it shows. */
    private void copyAndReturn(String text, boolean dialog) {
        // Kept so that the wait below counts only a dialog shown after the copy, not one still
        // recorded from an earlier step.
        Dialog before = ShadowDialog.getLatestDialog();
        // The clip changes while the activity is paused, as when the user copies in another app.
        // The resume that follows is what the dialog checks wait on.
        controller.pause();
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        controller.resume();
        // With dialog false nothing is awaited, so the caller has to poll for the outcome itself,
        // as the switched-off goods test does.
        if (dialog) assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != before));
    }

    @Test
    public void anAuthorisedUserIsGivenAnAgentAndChatsWithIt() {
        Context app = RuntimeEnvironment.getApplication();
        // The JSON round trip rewrites the stored user data while MainActivity is stopped, so the
        // resumed activity finds an empty token.
        MainActivity main = openChat(LIMEI, () -> { // no IM token yet: KF_FIND_RY issues it
            UserData signedIn = JSON.parseObject(UserPrefs.getUserData(app), UserData.class);
            signedIn.setRongclouytoken("");
            UserPrefs.setUserData(app, JSON.toJSONString(signedIn));
        });
        UserData user = JSON.parseObject(UserPrefs.getUserData(main), UserData.class);
        // The expected IM user id checked below, "10001", is the part of this token after the
        // "im:" prefix.
        assertEquals("im:10001", user.getRongclouytoken());
        assertEquals(AGENT, user.getTargetId());
        assertEquals(AGENT, UserPrefs.getTargetId(main));
        assertEquals("10001", RongIMClient.getInstance().getCurrentUserId());
        // The action bar title is the agent's display name, the same one the user-info lookup
        // returns further down.
        assertEquals("返利客服小美", ((TextView) main.findViewById(R.id.action_title)).getText().toString());
        assertEquals(AGENT, ChatHost.chat(main).getUri().getQueryParameter("targetId"));

        // withText searches depth first and returns the first TextView whose text equals the
        // argument. An EditText is a TextView, so the empty input is found by its empty text, as
        // long as no earlier TextView in the tree is empty too.
        View extension = ChatHost.chat(main).getView().findViewById(R.id.rc_extension);
        ((EditText) ChatHost.withText(extension, "")).setText("你好，我想问问返利"); // the empty input field
        // The send button is found by its label.
        ChatHost.withText(extension, "发送").performClick();
        AppHost.waitFor(() -> true);
        // lastRow asks the adapter for a fresh view of the last position, so the row reflects the
        // message just sent.
        View row = ChatHost.lastRow(main);
        assertNotNull(ChatHost.withText(row, "你好，我想问问返利"));
        assertNotNull(ChatHost.withText(row, "李梅")); // the user-info provider names the sender
        assertEquals("返利客服小美", RongIM.getInstance().getUserInfo(AGENT).getName());

        // the plugin board hides the bottom bar; folding it (a touch on the list) brings the bar back
        ChatHost.withText(extension, "+").performClick();
        // mainBottombar is read straight from the activity's field.
        assertEquals(View.GONE, main.mainBottombar.getVisibility());
        View list = ChatHost.chat(main).getView().findViewById(R.id.rc_list);
        // A bare ACTION_DOWN at (1, 1), with both times 0 and no meta state, is enough to count as
        // a touch on the list.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.VISIBLE, main.mainBottombar.getVisibility());

        // so does the keyboard (the window's visible frame shrinks), until it goes away
        int height = ShadowDisplay.getDefaultDisplay().getHeight();
        keyboard(main, height / 2);
        assertEquals(View.GONE, main.mainBottombar.getVisibility());
        keyboard(main, height);
        assertEquals(View.VISIBLE, main.mainBottombar.getVisibility());
    }

    /** The input method's part: the screen left to the app's window. */
    private static void keyboard(MainActivity main, int visibleHeight) {
        // The next layout pass measures the window's visible frame from this height.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(visibleHeight);
        // A layout request makes the activity's layout listeners run again with the new height.
        main.getWindow().getDecorView().requestLayout();
        // Lets the layout pass run before the caller checks the bar.
        AppHost.waitFor(() -> true);
    }

    @Test
    public void aCompanyWithoutAgentLeavesThePlaceholderAndSaysSo() {
        Context app = RuntimeEnvironment.getApplication();
        openChat(LIMEI, () -> {
            UserData user = JSON.parseObject(UserPrefs.getUserData(app), UserData.class);
            user.setCompanyId("999"); // a company the server has no agent for
            UserPrefs.setUserData(app, JSON.toJSONString(user));
        });
        // The toast follows a server round trip, so the test waits for it before comparing its
        // text.
        assertTrue(AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("尚未设置客服，请联系管理者！", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.conversation_list) instanceof EmptyFragment);
    }

    @Test
    public void aChangedAgentGetsTheHistoryAndTheOldConversationIsCleared() {
        Context app = RuntimeEnvironment.getApplication();
        // nanoTime makes the old target id unique, so history(old) sees only the messages this
        // test inserts.
        String old = "kf_old_" + System.nanoTime();
        MainActivity main = openChat(LIMEI, () -> {
            UserPrefs.setTargetId(app, old); // the agent the user chatted with before
            // Connects the IM client with the same token the signed-in user has, so the inserted
            // messages belong to that user's conversations.
            RongIMClient.connect("im:10001", null);
            // The timestamps t+1 to t+21 sit 100 seconds in the past and rise with i. They sort
            // before anything sent during the test, and in insertion order.
            long t = System.currentTimeMillis() - 100_000;
            for (int i = 1; i <= 21; i++) { // more than one page of 20
                RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, old, old,
                        new Message.ReceivedStatus(0), TextMessage.obtain("旧消息" + i), t + i, null);
            }
        });
        // Polls until the app records the new agent as the stored target id.
        assertTrue(AppHost.waitFor(() -> AGENT.equals(UserPrefs.getTargetId(main))));
        // The old agent's conversation must be empty once the history has been carried over.
        assertTrue(history(old).isEmpty());
        List<String> carried = new ArrayList<>();
        // history returns newest first. Inserting each match at index 0 reverses that, so carried
        // ends up oldest first.
        for (Message m : history(AGENT)) {
            if (m.getContent() instanceof TextMessage && ((TextMessage) m.getContent()).getContent().startsWith("旧消息")) {
                carried.add(0, ((TextMessage) m.getContent()).getContent());
            }
        }
        // With 21 messages and a page size of 20, all 21 arriving shows the second page was
        // carried as well. Index 0 must hold message 1 and index 20 message 21.
        assertEquals(21, carried.size());
        assertEquals("旧消息1", carried.get(0));
        assertEquals("旧消息21", carried.get(20));
        ListView list = ChatHost.chat(main).getView().findViewById(R.id.rc_list);
        // Every message in the new agent's history, carried ones included, has a row in the chat
        // list.
        assertEquals(history(AGENT).size(), list.getAdapter().getCount()); // the chat shows them
    }

    @Test
    public void copiedGoodsTextShowsTheGoodsDialogAndSendsItsCard() {
        MainActivity main = openChat(LIMEI);
        // The copied text holds a token between ￥ signs, which the server maps to goods.
        copyAndReturn("复制这段描述￥Fq2LdP8xKw7￥后打开手机淘宝", true);
        DialogCommodity dialog = ChatHost.shown(main, DialogCommodity.class);
        assertNotNull(dialog);
        assertEquals("夏季新款法式碎花连衣裙女收腰显瘦中长款雪纺裙",
                ((TextView) dialog.getDialog().findViewById(R.id.dialog_commodity_title)).getText().toString());
        assertEquals("打开手淘下单", ((TextView) dialog.getDialog().findViewById(R.id.dialog_commodity_onclick)).getText().toString());
        // After reading the copied text, the app leaves an empty string on the clipboard.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the card stays in the chat as the agent's, without the sent copy
        Message last = history(AGENT).get(0);
        assertTrue(last.getContent() instanceof CommodityMessage);
        assertEquals(Message.MessageDirection.RECEIVE, last.getMessageDirection());
        // The item id the server returns for the copied text.
        assertEquals("620001", ((CommodityMessage) last.getContent()).getDetail().getItemId());
        // No commodity message may have gone out in the SEND direction: the card shows only as
        // received.
        for (Message m : history(AGENT)) {
            assertFalse(m.getContent() instanceof CommodityMessage && m.getMessageDirection() == Message.MessageDirection.SEND);
        }
    }

    @Test
    public void textNamingNoGoodsShowsTheEmptyDialogWhichOpensSearch() {
        MainActivity main = openChat(LIMEI);
        copyAndReturn("今天天气真好", true);
        DialogCommodityEmpty empty = ChatHost.shown(main, DialogCommodityEmpty.class);
        // The button in the no-goods dialog leads to search.
        empty.getDialog().findViewById(R.id.dialog_commodity_empty_goto).performClick();
        assertEquals("com.obrinex.fanliapp.ui.main.mall.homeSearch.HomeSearchActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Lets the dismissal run before checking that the dialog is no longer added.
        AppHost.waitFor(() -> true);
        assertNull(ChatHost.shown(main, DialogCommodityEmpty.class));
    }

    @Test
    public void theGoodsDialogBuysSharesAndTheSwitchOffStopsIt() {
        MainActivity main = openChat(LIMEI);
        // This text maps to another item, whose share link is checked further down.
        copyAndReturn("纯棉短袖T恤女宽松百搭上衣ins潮", true);
        Dialog dialog = ChatHost.shown(main, DialogCommodity.class).getDialog();
        dialog.findViewById(R.id.dialog_commodity_onclick).performClick();
        // The buy button should start an ACTION_VIEW intent with an http URL.
        Intent buy = shadowOf(main).getNextStartedActivity(); // Taobao trade page through Alibc
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertTrue(buy.getDataString().startsWith("http"));
        AppHost.waitFor(() -> true);

        // The share dialog is the latest dialog shown. Its copy-link button writes a link that
        // contains the item id.
        dialog.findViewById(R.id.dialog_commodity_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.dialog_share_copy_link).performClick();
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("/share/620002"));

        copyAndReturn("蓝牙耳机真无线运动跑步降噪", true); // a JD item: bought through Kepler
        dialog = ChatHost.shown(main, DialogCommodity.class).getDialog();
        dialog.findViewById(R.id.dialog_commodity_onclick).performClick();
        AppHost.waitFor(() -> true);
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        // Here the buy click ends in a toast instead of a started activity.
        copyAndReturn("夏季冰丝凉席三件套可水洗", true); // a Pinduoduo item, whose app is not installed
        dialog = ChatHost.shown(main, DialogCommodity.class).getDialog();
        dialog.findViewById(R.id.dialog_commodity_onclick).performClick();
        assertEquals("请先安装拼多多", ShadowToast.getTextOfLatestToast());
        AppHost.waitFor(() -> true);

        // The checkbox writes the popup switch to UserHistoryStore straight away.
        dialog.findViewById(R.id.dialog_commodity_ispop_check).performClick(); // don't pop again
        assertFalse(UserHistoryStore.isGoodsPopupEnabled(main));
        AppHost.waitFor(() -> true);
        // Closing must hide the dialog before the switched-off case below.
        dialog.findViewById(R.id.dialog_commodity_close).performClick();
        AppHost.waitFor(() -> true);
        assertFalse(dialog.isShowing());

        // switched off: the next copied goods shows no dialog, its card still reaches the chat
        int fragments = main.getSupportFragmentManager().getFragments().size();
        copyAndReturn("男士速干运动T恤冰丝透气短袖夏季", false);
        // With no dialog to wait on, the test polls history until the newest message is the card
        // for item 620003.
        assertTrue(AppHost.waitFor(() -> history(AGENT).get(0).getContent() instanceof CommodityMessage
                && "620003".equals(((CommodityMessage) history(AGENT).get(0).getContent()).getDetail().getItemId())));
        assertEquals(fragments, main.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Builds a card from JSON bytes with the agent as sender. An empty pictUrl gives a card
     * without a picture. couponMoney 20 is what the row is expected to show as "20元".
     */
    private static CommodityMessage card(String itemId, String pictUrl) {
        String json = "{\"detail\":{\"itemId\":\"" + itemId + "\",\"itemTitle\":\"每日坚果混合果仁30包\",\"itemPrice\":59.9,"
                + "\"itemEndPrice\":39.9,\"itemPictUrl\":\"" + pictUrl + "\",\"couponMoney\":20,\"tkMoney\":2.5,\"couponUrl\":\"\","
                + "\"platformId\":1,\"itemSale\":\"1200\"},\"user\":{\"id\":\"" + AGENT + "\",\"name\":\"返利客服小美\",\"portrait\":\"\"}}";
        return new CommodityMessage(json.getBytes());
    }

    @Test
    public void aProductCardInTheChatBuysAndShares() {
        MainActivity main = openChat(LIMEI);
        ChatHost.agentSends(card("620006", ""));
        View row = ChatHost.lastRow(main);
        assertNotNull(ChatHost.withText(row, "每日坚果混合果仁30包"));
        assertNotNull(ChatHost.withText(row, "20元"));
        // The buy button opens the detail page. The numeric platformId 1 arrives as the string
        // extra "1".
        row.findViewById(R.id.commodity_buy_button).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("com.obrinex.fanliapp.ui.main.detail.DetailActivity", detail.getComponent().getClassName());
        assertEquals("620006", detail.getStringExtra("itemId"));
        assertEquals("1", detail.getStringExtra("platformId"));

        row.findViewById(R.id.commodity_share_button).performClick();
        // The share dialog may appear after work the click posts, so the test waits until it is
        // showing.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_copy_link).performClick();
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("/share/620006"));

        // a card with a picture shares it (the WeChat buttons are wired), though a later card has none
        ChatHost.agentSends(card("620007", "http://127.0.0.1:" + AppHost.server().port() + "/img/goods_620007.png"));
        // This row is kept, and then a newer card without a picture is posted. The share below
        // must use the picture of the card clicked, not of the newest card.
        View pictured = ChatHost.lastRow(main);
        ChatHost.agentSends(card("620006", ""));
        ChatHost.lastRow(main);
        // Kept so the wait below notices the share dialog this click opens.
        Dialog before = ShadowDialog.getLatestDialog();
        pictured.findViewById(R.id.commodity_share_button).performClick();
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != before));
        // The WeChat button has a click listener only when the card has a picture.
        assertNotNull(shadowOf((View) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_wechat)).getOnClickListener());
    }

    @Test
    public void thePicturePluginPicksAPictureAndBringsTheBarBack() {
        MainActivity main = openChat(LIMEI);
        // Opening a plugin hides the bottom bar, and handing back the picked image shows it again.
        ChatHost.plugin(main, "图片");
        assertEquals(View.GONE, main.mainBottombar.getVisibility());
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Delivers an OK result with a content URI for the pick request, as the gallery would.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/images/1")));
        assertEquals(View.VISIBLE, main.mainBottombar.getVisibility());
    }

    @Test
    public void aWithdrawalAskedFromTheChatIsFiledAndShownAsABubble() {
        MainActivity main = openChat(LIMEI);
        ChatHost.plugin(main, "提现");
        AppHost.waitFor(() -> true);
        // The amount, account and balance views below belong to this dialog.
        DialogWithdrawDeposit withdraw = ChatHost.shown(main, DialogWithdrawDeposit.class);
        Dialog dialog = withdraw.getDialog();
        EditText amount = dialog.findViewById(R.id.alipay_amount);
        assertEquals("limei@example.com", ((TextView) dialog.findViewById(R.id.alipay_or_account)).getText().toString());
        String balance = JSON.parseObject(UserPrefs.getUserData(main), UserData.class).getBalance();
        // The label is built from the balance in stored user data, with fixed text before and
        // after.
        assertEquals("账户余额 " + balance + "元", ((TextView) dialog.findViewById(R.id.alipay_balance)).getText().toString());

        // above the balance: refused in the dialog, nothing is asked of the server
        amount.setText("100000");
        dialog.findViewById(R.id.alipay_withdraw_submit).performClick();
        assertEquals("提现金额不能大于账户余额", ShadowToast.getTextOfLatestToast());
        // The clear button empties the field, and withdraw-all fills it with the balance string
        // exactly as stored.
        dialog.findViewById(R.id.alipay_amount_clear).performClick();
        assertEquals("", amount.getText().toString());
        dialog.findViewById(R.id.alipay_withdraw_all).performClick();
        assertEquals(balance, amount.getText().toString());

        // A small amount within the balance goes through. The server answers, and the dialog is
        // removed.
        amount.setText("1.5");
        dialog.findViewById(R.id.alipay_withdraw_submit).performClick();
        assertTrue(AppHost.waitFor(() -> "提现申请成功".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(withdraw.isAdded());
        // The newest message is the withdrawal request, carrying the amount and the account the
        // dialog showed.
        Message sent = history(AGENT).get(0);
        assertEquals("1.5", ((TstMessage) sent.getContent()).getInfo().getMoney());
        assertEquals("limei@example.com", ((TstMessage) sent.getContent()).getInfo().getAccount());
        View bubble = ChatHost.lastRow(main);
        assertNotNull(ChatHost.withText(bubble, "您发送了一条提现申请"));
        // The row shows a summary line and no sender name.
        assertNull(ChatHost.withText(bubble, "李梅")); // centred, no sender
    }

    @Test
    public void withoutAnAlipayAccountTheWithdrawPluginAsksToSetOne() {
        MainActivity main = openChat(LIMEI);
        UserData user = JSON.parseObject(UserPrefs.getUserData(main), UserData.class);
        // An empty account sends the plugin to the account-setting dialog instead of the
        // withdrawal dialog.
        user.setAlipayAccount(""); // as before the account was set
        UserPrefs.setUserData(main, JSON.toJSONString(user));
        ChatHost.plugin(main, "提现");
        AppHost.waitFor(() -> true);
        assertNull(ChatHost.shown(main, DialogWithdrawDeposit.class));
        // The complete button in that dialog opens the page that edits the cash account.
        ChatHost.shown(main, DialogSettingCashAccount.class).getDialog().findViewById(R.id.dialog_setting_complete).performClick();
        assertEquals("com.obrinex.fanliapp.ui.main.home.cashaccount.eidt.EditCashAccountActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A red packet JSON with a fixed id, time and type, the given amount, and the agent as sender.
     */
    private static RedPacketMessage redPacket(String money) {
        String json = "{\"content\":{\"id\":\"w1\",\"name\":\"提现\",\"money\":\"" + money + "\",\"time\":\"10:00\",\"type\":\"1\"},"
                + "\"user\":{\"id\":\"" + AGENT + "\",\"name\":\"返利客服小美\",\"portrait\":\"\"}}";
        return new RedPacketMessage(json.getBytes());
    }

    @Test
    public void aRedPacketFromTheAgentOpensAndIsSentBackAsReceived() {
        MainActivity main = openChat(LIMEI);
        ChatHost.agentSends(redPacket("5.00"));
        View row = ChatHost.lastRow(main);
        assertNotNull(ChatHost.withText(row, "来自李梅的提现申请"));
        // bubble takes the row's last child, the message view that handles the click.
        ChatHost.bubble(row).performClick();
        AppHost.waitFor(() -> true);
        Dialog dialog = ChatHost.shown(main, DialogRedPacket.class).getDialog();
        // Before the packet is opened, the opened view is hidden, but its amount and account text
        // are already filled in.
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_redpacket_press_root).getVisibility());
        assertEquals("5.00", ((TextView) dialog.findViewById(R.id.dialog_redpacket_press_root_money)).getText().toString());
        assertEquals("红包已经打入limei@example.com的支付宝账户",
                ((TextView) dialog.findViewById(R.id.dialog_redpacket_press_root_account)).getText().toString());

        // Opening reveals the hidden part and sends the packet back to the agent.
        dialog.findViewById(R.id.dialog_redpacket_root_btn).performClick(); // open
        AppHost.waitFor(() -> true);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_redpacket_press_root).getVisibility());
        Message back = history(AGENT).get(0);
        assertEquals(Message.MessageDirection.SEND, back.getMessageDirection());
        // The returned message goes out in the SEND direction with the same amount it arrived
        // with.
        assertEquals("5.00", ((RedPacketMessage) back.getContent()).getContent().getMoney());

        // The account link opens the withdrawal record page.
        dialog.findViewById(R.id.dialog_redpacket_alipay).performClick();
        assertEquals("com.obrinex.fanliapp.ui.main.home.withdrawalrecord.WithdrawalRecordActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AppHost.waitFor(() -> true);
        dialog.findViewById(R.id.dialog_redpacket_press_root_btn).performClick(); // invite friends
        // The invite page may start after a server call, so the test waits for a started activity.
        assertTrue(AppHost.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals("邀请赚钱", invite.getStringExtra("title"));
        // The share URL carries the user's invite code.
        assertTrue(invite.getStringExtra("shareUrl").contains("code=A8K3Q2"));
        AppHost.waitFor(() -> true);
        dialog.findViewById(R.id.dialog_redpacket_close).performClick();
        AppHost.waitFor(() -> true);
        // Closing removes the red packet dialog fragment.
        assertNull(ChatHost.shown(main, DialogRedPacket.class));
    }

    @Test
    public void aVideoFromTheAgentShowsItsFrameAndDurationAndPlays() {
        MainActivity main = openChat(LIMEI);
        // The server at port 1 is never reached: Robolectric's media shadows serve the frame and
        // the metadata for this URL.
        String url = "http://127.0.0.1:1/video/guide.mp4";
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Registers this bitmap as the frame the metadata retriever returns for the URL at time 1.
        ShadowMediaMetadataRetriever.addFrame(url, 1, frame); // the media framework's part
        // The player's media info gives a 75000 ms duration and no preparation delay. 75 seconds
        // is 1 minute 15 seconds, which is the "01:15" checked below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(75_000, 0));
        ChatHost.agentSends(new VideoMessage(("{\"content\":\"" + url + "\"}").getBytes()));
        View row = ChatHost.lastRow(main);
        // The thumbnail is set asynchronously, so the test polls until the image holds the
        // registered frame.
        assertTrue(AppHost.waitFor(() -> shows(row.findViewById(R.id.thumbnail), frame)));
        VideoView video = row.findViewById(R.id.rc_video_view);
        // The row's prepared listener is called directly with a player prepared on the same URL,
        // and the duration label comes from that player.
        shadowOf(video).getOnPreparedListener().onPrepared(newPlayer(url));
        assertEquals("01:15", ((TextView) row.findViewById(R.id.duration_bottom_right)).getText().toString());

        row.findViewById(R.id.play_button).performClick();
        // The play button starts PlayVideoActivity with the URL as an extra.
        Activity play = AppHost.next();
        assertEquals(url, play.getIntent().getStringExtra("url"));
        // The play screen also shows the first frame before playback.
        assertTrue(AppHost.waitFor(() -> shows(play.findViewById(R.id.activity_play_video_image), frame)));
        play.findViewById(R.id.activity_play_video_play).performClick();
        assertTrue(((VideoView) play.findViewById(R.id.activity_play_video_view)).isPlaying());
        play.findViewById(R.id.activity_play_video_close).performClick();
        // The close button finishes the play activity.
        assertTrue(play.isFinishing());

        // a video that cannot be reached or decoded gives no frame instead of a crash
        String broken = "http://127.0.0.1:1/video/broken.mp4";
        // The retriever throws for this URL. Both static helpers must return null rather than let
        // the exception through.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(broken), new RuntimeException("setDataSource failed"));
        assertNull(PlayVideoActivity.loadVideoFrame(broken));
        assertNull(VideoMessageProvider.extractThumbnail(broken));
    }

    /**
     * sameAs compares the bitmaps' size, configuration and pixels, so a copy of the frame also
     * matches.
     */
    private static boolean shows(ImageView image, Bitmap frame) {
        return image.getDrawable() instanceof BitmapDrawable && frame.sameAs(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    /**
     * Prepares a shadow player on the URL so its duration comes from the registered media info. A
     * checked failure is turned into an AssertionError, which fails the test.
     */
    private static MediaPlayer newPlayer(String url) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.prepare();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return player;
    }

    @Test
    public void theHelpIconOpensTheRebateServiceStation() {
        MainActivity main = openChat(LIMEI);
        // The icon on the right of the action bar opens the service station page, passing a title
        // and a URL.
        main.findViewById(R.id.action_right_image).performClick();
        Intent station = shadowOf(main).getNextStartedActivity();
        assertEquals("com.obrinex.fanliapp.ui.utils.MerchantsInActivity", station.getComponent().getClassName());
        assertEquals("返利服务站", station.getStringExtra("title"));
        assertTrue(station.getStringExtra("url").endsWith("/page/flfwz"));
    }

    @Test
    public void thePlaceholderSendsToLoginThenToTaobaoAuthorisation() {
        // This test signs in by hand: Home stays signed out at first, so the placeholder fragment
        // shows.
        AppHost.server();
        controller = ChatHost.home();
        MainActivity main = controller.get();
        AppHost.waitFor(() -> true);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.conversation_list) instanceof EmptyFragment);
        // A click on the placeholder while signed out leads to the login screen.
        main.findViewById(R.id.acticity_empty_layout).performClick();
        assertEquals("com.obrinex.fanliapp.ui.login.LoginActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Logging in while the activity is stopped mirrors signInFrom. This user's placeholder
        // then leads to authorisation instead of login.
        controller.pause().stop();
        ChatHost.login("13800000003"); // not yet Taobao-authorised
        controller.restart().resume();
        AppHost.waitFor(() -> true);
        main.findViewById(R.id.acticity_empty_layout).performClick();
        // The authorisation start may follow a server call, so the test waits for it.
        assertTrue(AppHost.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent proxy = shadowOf(main).getNextStartedActivity();
        assertEquals("com.obrinex.fanliapp.ui.taobao.AliSdkWebViewProxyActivity", proxy.getComponent().getClassName());
        // The proxy activity gets the stored authorization header as an extra.
        assertEquals(UserPrefs.getAuthorization(main), proxy.getStringExtra("Authorization"));
    }
}
