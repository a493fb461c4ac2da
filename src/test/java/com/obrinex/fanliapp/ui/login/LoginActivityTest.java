/*
 * Checks the login hub's four actions against a StandInServer. The start config is fetched through
 * MainPresenter into the static StartResult.startResult, and the test waits until its agreement
 * url is set. The agreement tap must open MerchantsInActivity with that title and load the yhxy
 * url in its WebView; the privacy tap passes the yszc url as an extra; the phone tap opens
 * LoginPhoneActivity; and the close button finishes the hub. Each opened screen is taken from
 * AppHost.next.
 */
package com.obrinex.fanliapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.ui.login.phone.LoginPhoneActivity;
import com.obrinex.fanliapp.ui.main.MainPresenter;
import com.obrinex.fanliapp.ui.utils.MerchantsInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The login hub opens the agreement and privacy pages the start config names, the phone login, and closes. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void agreementAndPrivacyOpenTheStartConfigPagesPhoneOpensPhoneLoginCloseFinishes() {
        AppHost.server();
        LoginActivity login = AppHost.launch(LoginActivity.class);
        // fetchStartResult fills the static StartResult.startResult; the wait below polls until
        // its agreement url arrives.
        new MainPresenter(login).fetchStartResult();
        assertTrue(AppHost.waitFor(() -> StartResult.startResult.getYhxy() != null));

        login.findViewById(R.id.login_agreement_layout).performClick();
        // AppHost.next hands back the activity the click started, cast to the expected screen.
        MerchantsInActivity agreement = (MerchantsInActivity) AppHost.next();
        assertEquals("返利聊天宝用户协议", agreement.getIntent().getStringExtra("title"));
        WebView web = agreement.findViewById(R.id.web_view);
        // The shadow WebView records the last url it loaded, which must equal the start config's
        // agreement url.
        assertEquals(StartResult.startResult.getYhxy(), shadowOf(web).getLastLoadedUrl());

        shadowOf(Looper.getMainLooper()).idle(); // the click debounce lets the next tap through
        login.findViewById(R.id.login_privacy_layout).performClick();
        MerchantsInActivity privacy = (MerchantsInActivity) AppHost.next();
        assertEquals("隐私政策", privacy.getIntent().getStringExtra("title"));
        // For privacy the url is checked as the intent extra rather than as a loaded page.
        assertEquals(StartResult.startResult.getYszc(), privacy.getIntent().getStringExtra("url"));

        // Idled again so the phone tap passes the same debounce.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_phone_layout).performClick();
        assertTrue(AppHost.next() instanceof LoginPhoneActivity);

        // The action bar's left image is the close button; tapping it must mark the hub as
        // finishing.
        login.actionBar.findViewById(R.id.action_left_image).performClick();
        assertTrue(login.isFinishing());
    }
}
