/*
 * Tests MerchantsInActivity, the WebView container, under Robolectric, opened through
 * ActivityNavigator with a title and a URL on the local server. Back is checked in two steps:
 * while history exists the left icon calls goBack, then the back key finishes the screen. The
 * chrome client's file chooser goes out as a chooser wrapping GET_CONTENT and returns the picked
 * URI to the page's callback. The web client intercepts two share links, each showing its own
 * dialog, while the loaded page stays the same.
 */
package com.obrinex.fanliapp.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.ui.main.myself.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The web page container: title and URL, back through history, file chooser, share intercepts. */
@RunWith(RobolectricTestRunner.class)
public class MerchantsInActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    private MerchantsInActivity open(String title, String path) {
        // Starts the server and builds the base URL from its port, so each test appends only a
        // path.
        String base = "http://127.0.0.1:" + AppHost.server().port();
        // A plain Activity is the caller that the navigator starts the page from.
        Activity caller = AppHost.launch(Activity.class);
        ActivityNavigator.startMerchantsInActivity(caller, title, base + path);
        return (MerchantsInActivity) AppHost.next();
    }

    @Test
    public void thePageLoadsAndBackWalksItsHistory() {
        MerchantsInActivity page = open("商家入驻", "/page/yhxy");
        assertEquals("商家入驻", page.actionBar.getActionbarTitle().getText().toString());
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().endsWith("/page/yhxy"));
        // the host's part: the page went on to a second one
        shadowOf(page.webView).pushEntryToHistory("http://127.0.0.1/page/yszc");
        shadowOf(page.webView).pushEntryToHistory("http://127.0.0.1/page/flfwz");
        // With two history entries pushed, the left icon goes back one page in the WebView instead
        // of closing the screen.
        SignedIn.tap(page.actionBar.findViewById(R.id.action_left_image));
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // The back key is reported handled and this time finishes the screen.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aFileInputPicksThroughGetContentAndShareLinksOpenTheSharePanels() {
        MerchantsInActivity page = open("邀请赚钱", "/page/invite");
        // A one-slot array lets the lambda store the URIs it receives.
        Uri[][] picked = new Uri[1][];
        ValueCallback<Uri[]> input = uris -> picked[0] = uris;
        assertTrue(shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, input, null));
        // The file input starts a chooser for a result; the GET_CONTENT intent sits inside it as
        // EXTRA_INTENT.
        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        Intent getContent = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, getContent.getAction());
        Uri file = Uri.parse("content://media/external/images/1");
        // Returns an OK result with one content URI through the chooser's intent; the page's
        // callback must get that URI as element 0.
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(file, picked[0][0]);

        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        // Each intercepted link returns true, so the WebView does not load it, and shows a dialog.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "http://www.baidu.com/"));
        Dialog invite = ShadowDialog.getLatestDialog();
        assertTrue(invite.isShowing());
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "http://www.toutiaoba.com/"));
        // The second link shows a different dialog from the first.
        assertNotSame(invite, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The last loaded URL is still the invite page.
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().endsWith("/page/invite"));
    }
}
