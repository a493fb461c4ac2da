/*
 * Tests Taobao authorisation through AliSdkWebViewProxyActivity under Robolectric. The WebView
 * does not really navigate, so the test stands in for the page. It fetches the auth page's
 * redirect with OkHttp without following it, then hands that URL to the WebView client's
 * onPageFinished, which must finish the proxy. A genuine callback must set the authorisation field
 * to "2" in both the stored user data and the server's data, and update the settings rows. A
 * hand-built callback with an unissued token must leave both sides unchanged and show the failure
 * toast.
 */
package com.obrinex.fanliapp.ui.taobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.myself.MyselfRows;
import com.obrinex.fanliapp.ui.main.myself.SignedIn;
import com.obrinex.fanliapp.ui.main.setting.SettingActivity;
import com.obrinex.fanliapp.ui.main.setting.SettingActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** Taobao authorisation through the proxy screen, the stand-in server's OAuth page and its callback. */
@RunWith(RobolectricTestRunner.class)
public class AliSdkWebViewProxyActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    private static WebView web(AliSdkWebViewProxyActivity proxy) {
        // The WebView is reached as the first child of the first child of the content frame.
        return (WebView) ((ViewGroup) ((ViewGroup) proxy.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /** The host's part: the WebView reaches the URL the page redirects to, and its client hears the page finish. */
    private static void pageFinished(AliSdkWebViewProxyActivity proxy, String url) {
        WebView web = web(proxy);
        assertTrue(AppHost.waitFor(() -> shadowOf(web).getWebViewClient() != null));   // the auth page is open
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // Runs main-looper tasks posted up to two seconds ahead, before waiting for the proxy to
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AppHost.waitFor(proxy::isFinishing));
    }

    private static String redirectOf(String url) throws IOException {
        // Redirects are off so the auth page's Location header is returned instead of followed;
        // the header is null if the reply carries none.
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        try (Response page = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return page.header("Location");
        }
    }

    private static UserData onServer(String token) {
        // Reads the user's current data from the server with the session token, apart from what
        // the app stored, so each check covers both sides.
        return SignedIn.post("/mobile/login/refreshUserInfo", new FormBody.Builder().build(), token).getObject("data", UserData.class);
    }

    @Test
    public void theSettingsRowAuthorisesTheTaobaoAccount() throws IOException {
        MainActivity main = MyselfRows.start("13800000004");
        // Starts from a logged-out Alibaba login state.
        AlibcLogin.getInstance().logout(null);
        SettingActivity settings = SettingActivityTest.openSettings(main);
        SignedIn.tap(settings.findViewById(R.id.activity_setting_taobao));
        AliSdkWebViewProxyActivity proxy = (AliSdkWebViewProxyActivity) AppHost.next();
        // The stored user data already hold the Taobao user name before authorisation; the
        // authorisation field is what the flow must change.
        assertEquals("taobao_tester", JSON.parseObject(UserPrefs.getUserData(proxy), UserData.class).getTaobaoUserName2());
        // String.valueOf keeps the check from failing on a null last URL before the page loads.
        assertTrue(AppHost.waitFor(() -> String.valueOf(shadowOf(web(proxy)).getLastLoadedUrl()).contains("/app/taobao/auth/page")));
        String token = UserPrefs.getAuthorization(proxy);
        assertEquals("taobao_tester", onServer(token).getTaobaoUserName2());

        // Passes the server's redirect target, its callback URL, to the client as if the WebView
        // had landed there.
        pageFinished(proxy, redirectOf(shadowOf(web(proxy)).getLastLoadedUrl()));

        assertTrue(proxy.isFinishing());
        assertEquals("淘宝授权成功", ShadowToast.getTextOfLatestToast());
        // After success both the stored data and the server report authorisation as 2.
        assertEquals("2", JSON.parseObject(UserPrefs.getUserData(proxy), UserData.class).getUserTaobaoAuthorization());
        assertEquals("2", onServer(token).getUserTaobaoAuthorization());
        // The settings screen still open underneath shows the new labels.
        assertEquals("已授权", SettingActivityTest.text(settings, R.id.activity_setting_taobao_labal));
        assertEquals("taobao_tester", SettingActivityTest.text(settings, R.id.activity_setting_taobao_status));
    }

    @Test
    public void aForgedCallbackLeavesTheUserUnauthorised() {
        MainActivity main = MyselfRows.start("13800000003");
        String token = UserPrefs.getAuthorization(main);
        // Opens the proxy directly with the token and a nickname, passing empty strings for the
        // last two arguments.
        ActivityNavigator.startAliSdkWebViewProxy(main, token, "tb_nick", "", "");
        AliSdkWebViewProxyActivity proxy = (AliSdkWebViewProxyActivity) AppHost.next();

        // The auth page is never fetched here; the callback URL is hand-built with a token the
        // server never issued.
        pageFinished(proxy, "http://127.0.0.1/app/taobao/auth/callback#access_token=forged&taobao_open_uid=AAH0&taobao_user_id=1&state=10003");

        assertTrue(proxy.isFinishing());
        assertEquals("淘宝授权失败，请重试", ShadowToast.getTextOfLatestToast());
        assertNotEquals("2", JSON.parseObject(UserPrefs.getUserData(proxy), UserData.class).getUserTaobaoAuthorization());
        assertNotEquals("2", onServer(token).getUserTaobaoAuthorization());
    }
}
