/*
 * Exercises the goods detail page for items of platforms 1, 2 and 3: the filled fields, history
 * and chat card, shop rating and description, the buy buttons by platform and login state,
 * collecting, sharing to the clipboard or WeChat, the all-reviews page, and scrolling with the tab
 * bar. Most tests open the page through ActivityNavigator from a plain Activity and wait until
 * itemDetail has arrived. signIn writes the stored user, token and id that the page reads at each
 * tap, so calling it again partway through a test changes the page's answer to the next tap.
 * host() starts the server and logs Alibc out before every test, and click() idles the main looper
 * after each tap so the next tap is not swallowed.
 */
package com.obrinex.fanliapp.ui.main.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.wxapi.WeChat;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.rongim.message.commodity.CommodityMessage;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.ui.main.mall.homeSearch.HomeSearchActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The goods detail page, opened as the goods lists open it. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {
    @Rule
    public final TestRule screens = AppHost.screens();
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void host() {
        AppHost.server();
        // AlibcLogin is a shared singleton, so no test starts with a Taobao session left over from
        // another.
        AlibcLogin.getInstance().logout(null);
    }

    /** A tap, then the main looper runs what it posted (ButterKnife re-enables clicks there). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a UserData with id 10001 and token token-10001 as JSON, then the same token and id as
     * separate prefs. The argument becomes userTaobaoAuthorization: the tests pass "1" for not yet
     * authorised and "2" for authorised.
     */
    static void signIn(Context c, String taobaoAuthorization) {
        UserData user = new UserData();
        user.setUserId("10001");
        user.setAppToken("token-10001");
        user.setUserTaobaoAuthorization(taobaoAuthorization);
        UserPrefs.setUserData(c, JSON.toJSONString(user));
        UserPrefs.setAuthorization(c, user.getAppToken());
        UserPrefs.setMyUserId(c, user.getUserId());
    }

    /** Opens the item's page as a list screen does and waits for ITEM_GOODS_DETAIL. */
    static DetailActivity open(String itemId, String platformId) {
        // A plain Activity stands as the list screen that starts the page.
        Activity list = AppHost.launch(Activity.class);
        ActivityNavigator.startDetailActivity(list, itemId, platformId, "", "", "");
        return shown();
    }

    static DetailActivity shown() {
        DetailActivity detail = (DetailActivity) AppHost.next();
        // itemDetail is set when the detail reply is parsed; an unknown item never sets it, so
        // shown() would time out for one.
        assertTrue(AppHost.waitFor(() -> detail.itemDetail != null));
        return detail;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void d1_jdItemFillsThePageRecordsHistoryAndSendsTheCard() {
        // Signed in, with a chat target and a connected Rong client, so opening the page can send
        // the item card to kf_2001.
        signIn(app, "2");
        UserPrefs.setTargetId(app, "kf_2001");
        RongIMClient.connect(RongIMClient.TOKEN_PREFIX + "10001", null);
        Activity history = AppHost.launch(Activity.class);
        // The history variant of the navigator, with type addHistory, makes the page record the
        // item in UserHistoryStore.
        ActivityNavigator.startDetailActivityWithType(history, "100020001", "addHistory", "2",
                "https://item.m.jd.com/product/100020001.html", "9.95", "199.00");
        DetailActivity d = shown();

        assertEquals("京东京东自营 蓝牙耳机真无线运动跑步降噪", text(d, R.id.detail_item_title));
        // Prices are expected with one decimal (259.0, 199.0), while the rebate keeps the 9.95
        // string passed to the navigator.
        assertEquals("￥259.0", text(d, R.id.detail_item_price));
        assertEquals("199.0", text(d, R.id.detail_item_end_price));
        assertEquals("60", text(d, R.id.detail_coupon_money));
        assertEquals("9.95", text(d, R.id.detail_tk_money));
        assertEquals(View.GONE, d.findViewById(R.id.detail_rl).getVisibility());
        assertTrue(d.findViewById(R.id.detail_view_pager).isShown());   // the pictures show for every platform
        assertEquals("100020001", UserHistoryStore.getHistory(app).get(0).getItemId());

        // The callback fills a one-element array so the waitFor lambda can read it; only one
        // message, the newest, of the private conversation is asked for.
        Message[] card = new Message[1];
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "kf_2001", -1, 1,
                new RongIMClient.ResultCallback<List<Message>>() {
                    public void onSuccess(List<Message> messages) { card[0] = messages.get(0); }
                    public void onError(RongIMClient.ErrorCode e) { }
                });
        assertTrue(AppHost.waitFor(() -> card[0] != null));
        assertTrue(card[0].getContent() instanceof CommodityMessage);
    }

    @Test
    public void d2d3_taobaoItemShowsShopRatingThenLoadsItsDescription() {
        DetailActivity d = open("620001", "1");
        // The shop block fills after itemDetail, so its title is awaited separately.
        assertTrue(AppHost.waitFor(() -> text(d, R.id.detail_store_title).length() > 0));

        assertEquals("优衣阁旗舰店", text(d, R.id.detail_store_title));
        assertTrue(text(d, R.id.detail_baby_description).startsWith("宝贝描述"));
        assertTrue(text(d, R.id.detail_logistics_service).startsWith("物流服务"));
        assertTrue(text(d, R.id.detail_user_name).length() > 0);
        assertEquals("https://api.shop.example/h5details/v1/details?classtype=3&goodsId=620001",
                shadowOf((WebView) d.findViewById(R.id.detail_web)).getLastLoadedUrl());
        click(d, R.id.detail_store_into_shop);
        // The shop button's only check here is the toast, which must begin with the shop's mobile
        // URL.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("http://shop.m.taobao.com/"));
    }

    @Test
    public void d4_unknownItemStaysUnfilledWhileItsGuessYouLikeStripPages() {
        // An unknown item is opened without waiting for itemDetail, since it never arrives.
        Activity list = AppHost.launch(Activity.class);
        ActivityNavigator.startDetailActivity(list, "999999", "1", "", "", "");
        DetailActivity d = (DetailActivity) AppHost.next();
        RecyclerView likes = d.findViewById(R.id.detail_recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) likes.getAdapter();
        // The guess-you-like list comes in pages of ten; scrolling to the last row asks for the
        // next page, so the list grows from 10 to 20.
        assertTrue(AppHost.waitFor(() -> adapter.getData().size() == 10));

        likes.scrollToPosition(adapter.getItemCount() - 1);   // the strip's end asks for page 2
        assertTrue(AppHost.waitFor(() -> adapter.getData().size() == 20));
        // The detail stays null and the rebate text empty, so the list loads independently of the
        // item.
        assertEquals(null, d.itemDetail);
        assertEquals("", text(d, R.id.detail_tk_money));
    }

    @Test
    public void d4_guessYouLikesSecondPageIsAskedForTheItemShown() {
        DetailActivity d = open("620008", "1");
        RecyclerView likes = d.findViewById(R.id.detail_recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) likes.getAdapter();
        assertTrue(AppHost.waitFor(() -> adapter.getData().size() == 10));   // every good sharing its categories

        likes.scrollToPosition(adapter.getItemCount() - 1);
        // page is a private field read by reflection; reaching 2 shows that the second request was
        // made even though it added no rows.
        assertTrue(AppHost.waitFor(() -> ReflectionHelpers.<Integer>getField(d, "page") == 2));
        assertEquals(10, adapter.getData().size());   // page 2 holds none for this item
    }

    @Test
    public void d5_taobaoBuyGoesToLoginThenSignInThenTheCouponPage() {
        DetailActivity d = open("620002", "1");
        // With no signed-in user, the coupon button leads to LoginActivity.
        click(d, R.id.detail_have_volume);
        assertEquals("com.obrinex.fanliapp.ui.login.LoginActivity", shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        signIn(app, "1");   // not Taobao-authorised: sign in to Taobao, then the proxy page gets the coupon link
        click(d, R.id.detail_no_volume);
        // The proxy page starts only after an asynchronous step, so the intent is awaited with
        // peek, which leaves it in place for the get below.
        assertTrue(AppHost.waitFor(() -> shadowOf(d).peekNextStartedActivity() != null));
        Intent proxy = shadowOf(d).getNextStartedActivity();
        assertEquals("com.obrinex.fanliapp.ui.taobao.AliSdkWebViewProxyActivity", proxy.getComponent().getClassName());
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=620002", proxy.getStringExtra("couponUrl"));
        // The proxy page receives both the coupon URL and the Taobao nick as extras.
        assertEquals("taobao_tester", proxy.getStringExtra("nick"));

        signIn(app, "2");   // authorised: the Alibc stand-in opens the coupon link
        click(d, R.id.detail_immediately_volume);
        // Once authorised, the coupon link is opened directly as the intent's data, without the
        // proxy page.
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=620002", shadowOf(d).getNextStartedActivity().getDataString());
    }

    @Test
    public void d6_jdBuyOpensTheLinkThroughKepler() {
        DetailActivity d = open("100020002", "2");
        // For platform 2 the buy button starts an ACTION_VIEW on the item's mobile link, and a
        // success toast follows asynchronously.
        click(d, R.id.detail_have_volume);
        Intent view = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://item.m.jd.com/product/100020002.html", view.getDataString());
        assertTrue(AppHost.waitFor(() -> "呼京东成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void d7_pinduoduoBuyNeedsTheAppThenOpensItsDeepLink() {
        DetailActivity d = open("300030001", "3");
        click(d, R.id.detail_have_volume);
        // Without the platform-3 app installed, the page only shows a toast and starts nothing.
        assertEquals("请先安装拼多多", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(d).getNextStartedActivity());

        PackageInfo pdd = new PackageInfo();
        pdd.packageName = "com.xunmeng.pinduoduo";
        // A package with that name in the shadow package manager is enough for the second tap to
        // open the deep link.
        shadowOf(app.getPackageManager()).installPackage(pdd);
        click(d, R.id.detail_have_volume);
        assertEquals("https://com.xunmeng.pinduoduo/goods.html?goods_id=300030001", shadowOf(d).getNextStartedActivity().getDataString());
    }

    @Test
    public void d8_collectNeedsAUserAndTogglesTwice() {
        DetailActivity d = open("620003", "1");
        // Collecting with no user shows a toast and leaves the label unchanged.
        click(d, R.id.detail_collection);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("收藏", text(d, R.id.detail_collection_tv));

        signIn(app, "1");
        // Each tap toggles: the first adds the item to the collects and relabels it, the second
        // removes it again.
        click(d, R.id.detail_collection);
        assertEquals("已收藏", text(d, R.id.detail_collection_tv));
        assertEquals("620003", UserHistoryStore.getCollects(app).get(0).getItemId());
        click(d, R.id.detail_collection);
        assertEquals("收藏", text(d, R.id.detail_collection_tv));
        assertTrue(UserHistoryStore.getCollects(app).isEmpty());
    }

    @Test
    public void d12_smallActions() {
        DetailActivity d = open("620004", "1");
        // Tapping the title copies it to the clipboard and confirms with a toast.
        click(d, R.id.detail_item_title);
        assertEquals("已复制标题", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(d.itemDetail.getItemTitle(), clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(d, R.id.detail_return_home);
        assertEquals("com.obrinex.fanliapp.ui.main.MainActivity", shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        // The help link is read from the static StartResult at tap time, so setting it here
        // decides the url extra.
        com.obrinex.fanliapp.result.StartResult.startResult.setFlfwz("http://127.0.0.1/page/flfwz");
        click(d, R.id.detail_how_return);
        Intent help = shadowOf(d).getNextStartedActivity();
        assertEquals("返利服务站", help.getStringExtra("title"));
        assertEquals("http://127.0.0.1/page/flfwz", help.getStringExtra("url"));

        // Each tab tap shows its own underline and hides the others: recommended shows view 2,
        // details shows view 3.
        click(d, R.id.detail_recommended);
        assertEquals(View.VISIBLE, d.findViewById(R.id.detail_view_2).getVisibility());
        assertEquals(View.INVISIBLE, d.findViewById(R.id.detail_view_3).getVisibility());
        click(d, R.id.detail_details);
        assertEquals(View.VISIBLE, d.findViewById(R.id.detail_view_3).getVisibility());
        assertEquals(View.INVISIBLE, d.findViewById(R.id.detail_view_1).getVisibility());
        // the tabs scroll by the jump blocks' heights, less the bar laid over the page: the first
        // block starts the page, the recommended strip follows it, the description follows both
        View forDetails = d.findViewById(R.id.detail_jump_for_details);
        // indexOfChild pins each block to positions 0, 1 and 2 in the scrolling page; moving a
        // block would change the offsets the tabs scroll to.
        ViewGroup page = (ViewGroup) forDetails.getParent();
        assertEquals(0, page.indexOfChild(d.findViewById(R.id.detail_jump_to_recommend)));
        assertEquals(1, page.indexOfChild(forDetails));
        assertEquals(forDetails, d.findViewById(R.id.detail_recycler).getParent());
        assertEquals(2, page.indexOfChild(d.findViewById(R.id.detail_web)));
        View scroll = d.findViewById(R.id.detail_scroll);
        assertTrue(scroll.getParent() instanceof FrameLayout && scroll.getParent() == d.findViewById(R.id.linear_actionbar).getParent());

        // by hand, a JD and a Taobao item: the page opens with its picture whole under the
        // transparent bar and one underline; in the recommended strip the bar is opaque and 推荐
        // underlined; the back control over both bars closes the page, scrolled or at the top
        for (String[] item : new String[][]{{"100020004", "2"}, {"620010", "1"}}) {
            // Each pass opens a fresh page; the platform-2 item ends at the back tap, while the
            // platform-1 item also checks search, scrolling back, the tab jump and return-to-top.
            DetailActivity p = open(item[0], item[1]);
            View bar = p.findViewById(R.id.linear_actionbar), back = p.findViewById(R.id.detail_return_top_pic);
            assertTrue(bar.getParent() == p.findViewById(R.id.linear_actionbar_sing).getParent());   // two bars, neither in the other
            // The picture's top lies exactly the bar's top padding below the bar's top, so the
            // padding is applied once and not twice.
            assertEquals(bar.getPaddingTop(), top(p.findViewById(R.id.detail_goods)) - top(bar));   // padded once
            // Robolectric's WebView shows no page and stays 0 high: the page is made as long as a loaded description makes it
            View content = p.detailScroll.getChildAt(0);
            int unloaded = content.getHeight();
            // Adding a whole viewport's height guarantees enough scroll room to reach the
            // recommended strip.
            content.setMinimumHeight(unloaded + p.detailScroll.getHeight());
            assertTrue(AppHost.waitFor(() -> content.getHeight() > unloaded));
            assertEquals(top(p.detailScroll), top(p.findViewById(R.id.detail_view_pager)));
            assertEquals(0f, bar.getAlpha(), 0f);
            underlined(p, p.detailView1);

            // Scrolls by the first block's height less the bar's, plus half the strip, landing
            // mid-strip under the bar; for example, a 600 px block, a 150 px bar and an 800 px
            // strip give 600 - 150 + 400 = 850.
            scrollByHand(p.detailScroll, p.detailJumpToRecommend.getHeight() - bar.getHeight() + p.detailJumpForDetails.getHeight() / 2);
            assertEquals(1f, bar.getAlpha(), 0f);
            underlined(p, p.detailView2);
            assertTrue(back.isShown());
            // For platform 2 the pass only checks that back closes the page while it is scrolled.
            if (item[1].equals("2")) {
                AppHost.tap(back);
                assertTrue(p.isFinishing());
                continue;
            }
            AppHost.tap(p.findViewById(R.id.detail_search));
            assertEquals(HomeSearchActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
            scrollByHand(p.detailScroll, 0);
            assertEquals(0f, bar.getAlpha(), 0f);
            underlined(p, p.detailView1);
            AppHost.tap(p.findViewById(R.id.detail_recommended));   // lands its block right under the bar
            // The recommended tab scrolls so that its block starts exactly at the bar's bottom
            // edge.
            assertEquals(top(bar) + bar.getHeight(), top(p.detailJumpForDetails));
            AppHost.tap(p.findViewById(R.id.detail_return_top));   // shown past 420dp
            // Return-to-top brings scrollY back to 0 and the bar back to transparent.
            assertEquals(0, p.detailScroll.getScrollY());
            assertEquals(0f, bar.getAlpha(), 0f);
            AppHost.tap(back);
            assertTrue(p.isFinishing());
        }
    }

    /**
     * Window y of the view's top; comparing views in window coordinates cancels out their
     * different parents.
     */
    static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** Only the given tab's underline shows. */
    static void underlined(DetailActivity p, View line) {
        // Fails at the first underline whose visibility is not VISIBLE for the given line and
        // INVISIBLE for the others.
        for (View each : new View[]{p.detailView1, p.detailView2, p.detailView3}) {
            assertEquals(each == line ? View.VISIBLE : View.INVISIBLE, each.getVisibility());
        }
    }

    /** A finger drags the page until it is scrolled to y, then rests and lifts, so that it does not fling. */
    static void scrollByHand(View page, int y) {
        // Each drag moves at most half the page height less the slop and one more pixel, so the
        // finger stays on the page; for example, height 1000 and slop 16 give most = 500 - 16 - 1
        // = 483.
        int slop = ViewConfiguration.get(page.getContext()).getScaledTouchSlop(), most = page.getHeight() / 2 - slop - 1;
        int[] at = new int[2];
        page.getLocationInWindow(at);
        float x = at[0] + page.getWidth() / 2f, from = at[1] + page.getHeight() / 2f;
        // Drags repeat until scrollY is within 1 px of y, up to 20 drags.
        for (int i = 0; i < 20 && Math.abs(y - page.getScrollY()) > 1; i++) {
            // by is the remaining distance clamped to ±most; started is slop + 1 in the same
            // direction. For example, 900 px left with most 483 and slop 16 gives by 483 and
            // started 17, so the finger first moves 17 px to begin the drag.
            int by = Math.max(-most, Math.min(most, y - page.getScrollY())), started = Integer.signum(by) * (slop + 1);
            long t = SystemClock.uptimeMillis();
            AppHost.finger(page, t, t, MotionEvent.ACTION_DOWN, x, from);
            AppHost.finger(page, t, t + 20, MotionEvent.ACTION_MOVE, x, from - started);   // the drag begins
            // Ten moves 100 ms apart cover by in equal tenths; moving the finger up (smaller y)
            // raises scrollY.
            for (int s = 1; s <= 10; s++) AppHost.finger(page, t, t + 20 + 100 * s, MotionEvent.ACTION_MOVE, x, from - started - by * s / 10f);
            // The last move comes nearly two seconds after the tenth (t+3000 against t+1020) at
            // the same spot, so the velocity is near zero when the finger lifts.
            AppHost.finger(page, t, t + 3000, MotionEvent.ACTION_MOVE, x, from - started - by);   // at rest
            AppHost.finger(page, t, t + 3000, MotionEvent.ACTION_UP, x, from - started - by);
        }
    }

    @Test
    public void d9_shareCopiesTheLinkOrSendsItToWeChatByTheButtonsScene() throws Exception {
        DetailActivity d = open("620005", "1");
        click(d, R.id.detail_share);
        // Waits for the share dialog, then for its last row to be wholly on screen, so that the
        // taps land on a laid-out dialog.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        View moments = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_wechat_moments);   // the last row
        assertTrue(AppHost.waitFor(() -> AppHost.wholeShown(moments)));
        // Copy link puts the server's share URL for the item on the clipboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_copy_link).performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = "http://127.0.0.1:" + AppHost.server().port() + "/share/620005";
        assertEquals(link, clip.getPrimaryClip().getItemAt(0).getText().toString());

        PackageInfo weChat = new PackageInfo();   // WeChat is there now
        weChat.packageName = "com.tencent.mm";
        // The WeChat SDK checks the installed app's signature, so the fake package carries
        // WECHAT_SIGNATURE.
        weChat.signatures = new Signature[]{new Signature(WECHAT_SIGNATURE)};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        int[] scenes = {SendMessageToWX.Req.WXSceneTimeline, SendMessageToWX.Req.WXSceneSession};
        int[] buttons = {R.id.dialog_share_wechat_moments, R.id.dialog_share_wechat};
        // Each pass opens a new dialog, waits for one other than the previous, and taps moments on
        // the first pass and chat on the second.
        for (int i = 0; i < 2; i++) {
            Dialog before = ShadowDialog.getLatestDialog();
            click(d, R.id.detail_share);
            assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != before));
            View button = ShadowDialog.getLatestDialog().findViewById(buttons[i]);
            // The click listener keeps the thumbnail in a private bitmapHolder array, read by
            // reflection; the tap waits until Glide has filled it.
            Bitmap[] thumb = (Bitmap[]) field(shadowOf(button).getOnClickListener(), "bitmapHolder");
            assertTrue(AppHost.waitFor(() -> thumb[0] != null));   // Glide has the picture
            button.performClick();
            // The intent to WeChat is recorded on the application, not on the detail page.
            Intent toWeChat = shadowOf(app).getNextStartedActivity();
            assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
            // Rebuilding the request from the intent extras shows the scene, link and title that
            // were sent.
            SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
            assertEquals(scenes[i], req.scene);
            assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
            assertEquals(d.itemDetail.getItemTitle(), req.message.title);
        }

        // WeChat answers to the app's WXEntryActivity, which closes on a shared message
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        assertTrue(WeChat.answer(resp).isFinishing());
    }

    @Test
    public void d10_allReviewsNeedLoginAndTaobaoThenCollectBuyAndGoHome() {
        DetailActivity d = open("620006", "1");
        // All reviews checks login first and Taobao authorisation second, showing a toast for
        // each, before starting LookAllTaoBaoH5.
        click(d, R.id.detail_all);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        signIn(app, "1");
        click(d, R.id.detail_all);
        assertEquals("淘宝未授权", ShadowToast.getTextOfLatestToast());
        signIn(app, "2");
        click(d, R.id.detail_all);
        // The recorded intent is launched by hand, since getNextStartedActivity never starts it.
        LookAllTaoBaoH5 all = (LookAllTaoBaoH5) AppHost.launch(shadowOf(d).getNextStartedActivity());

        assertEquals("https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=620006",
                shadowOf((WebView) all.findViewById(R.id.taobao_webview)).getLastLoadedUrl());
        // On the reviews page the share-layout button collects the item, the volume button opens
        // the coupon link and the dismiss layout goes to MainActivity.
        click(all, R.id.taobao_look_all_bottom_share_layout);
        assertEquals("已收藏", text(all, R.id.taobao_bottom_collection_tv));
        assertEquals("620006", UserHistoryStore.getCollects(app).get(0).getItemId());
        click(all, R.id.taobao_have_volume);
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=620006", shadowOf(all).getNextStartedActivity().getDataString());
        click(all, R.id.taobao_look_all_dismiss_layout);
        assertEquals("com.obrinex.fanliapp.ui.main.MainActivity", shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Looks only at fields declared by the object's own class, private ones included; a field
     * inherited from a superclass is not found and NoSuchFieldException is thrown.
     */
    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The WeChat app's signing certificate, as the SDK checks it before talking to the app. */
    public static final String WECHAT_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
}
