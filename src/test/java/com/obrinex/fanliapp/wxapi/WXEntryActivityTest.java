/*
 * Robolectric tests that drive the app's WeChat callback screen by playing WeChat's side:
 * WeChat.answer or WeChat.authorise starts WXEntryActivity with a response, and each test then
 * checks toasts, which screens finish, the stored user preferences and the JPush alias. Around the
 * sign-in only, the test object registers itself on the default EventBus, so its two @Subscribe
 * methods collect what the activity posts, in order, into posted. AppHost supplies the screen
 * rule, the server that issues WeChat codes, and the wait helper.
 */
package com.obrinex.fanliapp.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.event.EventTaobao;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.login.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** WeChat sign-in and share answers reaching wxapi/WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();
    private final List<Object> posted = new ArrayList<>();

    @Before
    public void setUp() {
        AppHost.server();
    }

    @Subscribe
    public void onUser(UserData user) {
        posted.add(user);
    }

    @Subscribe
    public void onTaobao(EventTaobao event) {
        posted.add(event);
    }

    @Test
    public void aRegisteredWeChatUserIsLoggedIn() {
        LoginActivity login = AppHost.launch(LoginActivity.class);
        login.findViewById(R.id.login_wechat_layout).performClick();
        // no WeChat app on this device: the app says so; the test then plays WeChat's answer
        assertEquals("您手机尚未安装微信，请安装后再登录", ShadowToast.getTextOfLatestToast());

        // Registering after the login click and unregistering once the entry screen finishes
        // limits posted to what this sign-in posts, and keeps this object off the default bus for
        // later tests.
        EventBus.getDefault().register(this);
        WXEntryActivity entry = WeChat.authorise("oU_wangxy_0002");
        // waitFor must report true, meaning the entry screen has begun finishing, before any
        // stored value below is read.
        assertTrue(AppHost.waitFor(entry::isFinishing));
        EventBus.getDefault().unregister(this);
        assertTrue(login.isFinishing());
        // The test server ties the union id oU_wangxy_0002 to user 10002, and that id is also
        // expected as the JPush alias.
        assertEquals("10002", UserPrefs.getMyUserId(entry));
        assertEquals("王小雨", UserPrefs.getMyUserName(entry));
        assertEquals("10002", JPushInterface.getAlias());
        UserData stored = JSON.parseObject(UserPrefs.getUserData(entry), UserData.class);
        // The Authorization preference and the token inside the stored UserData JSON must agree,
        // so both came from the same login answer.
        assertEquals(stored.getAppToken(), UserPrefs.getAuthorization(entry));
        assertFalse(stored.getAppToken().isEmpty());
        assertEquals(2, posted.size());
        assertEquals("10002", ((UserData) posted.get(0)).getUserId());
        assertTrue(posted.get(1) instanceof EventTaobao);
    }

    @Test
    public void deniedOrCancelledSignInAndShareAnswersTellTheUserAndClose() {
        // Denial and cancellation set only errCode, so no code reaches the server for them.
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        assertTrue(WeChat.answer(denied).isFinishing());
        assertEquals("拒绝授权微信登录", ShadowToast.getTextOfLatestToast());

        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(WeChat.answer(cancelled).isFinishing());
        assertEquals("取消了微信登录", ShadowToast.getTextOfLatestToast());

        // For a cancelled share only the toast is asserted, not whether its screen finishes.
        SendMessageToWX.Resp shareCancelled = new SendMessageToWX.Resp();
        shareCancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WeChat.answer(shareCancelled);
        assertEquals("取消了微信分享", ShadowToast.getTextOfLatestToast());

        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        WXEntryActivity entry = WeChat.answer(shared);
        assertTrue(entry.isFinishing());
        // A successful share must not sign anyone in: the stored user id is still the empty
        // default.
        assertEquals("", UserPrefs.getMyUserId(entry));
    }

    @Test
    public void aCodeWeChatDidNotIssueLogsNobodyIn() {
        // This code was never issued by AppHost.server().wechatCode, so the calls the app makes
        // with it must not lead to a sign-in.
        SendAuth.Resp forged = new SendAuth.Resp();
        forged.errCode = BaseResp.ErrCode.ERR_OK;
        forged.code = "wxcode_forged";
        WXEntryActivity entry = WeChat.answer(forged);
        // the token, user-info and login calls all run and end before anything is checked
        assertTrue(AppHost.waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle()));
        assertFalse(entry.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertEquals("", UserPrefs.getAuthorization(entry));
    }
}
