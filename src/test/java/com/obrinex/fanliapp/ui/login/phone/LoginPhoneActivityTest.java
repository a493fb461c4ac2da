/*
 * Exercises LoginPhoneActivity on top of LoginActivity. A registered phone asks for a code, types
 * back the code the server holds and logs in, which finishes both screens and stores the user id
 * and authorization. Input checks run before any request, and a wrong code is refused without
 * storing a user. An unregistered phone gets a prompt dialog that chains into a second dialog
 * leading to WeChat sign-in. setUp launches LoginActivity before LoginPhoneActivity so that its
 * finishing can be checked, and every tap goes through tap(), which idles the main looper first.
 */
package com.obrinex.fanliapp.ui.login.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.dialog.DialogPhoneLogin;
import com.obrinex.fanliapp.dialog.DialogPhoneLoginTwo;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** Phone number and SMS code, and the not-registered prompt that leads to WeChat sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();
    private StandInServer server;
    private LoginActivity login;
    private LoginPhoneActivity phone;
    /**
     * The get-code button; it is disabled while the countdown runs, so its enabled state shows
     * whether a code was sent.
     */
    private TextView codeGet;

    @Before
    public void setUp() {
        server = AppHost.server();
        login = AppHost.launch(LoginActivity.class);
        phone = AppHost.launch(LoginPhoneActivity.class);
        codeGet = phone.findViewById(R.id.activity_login_phone_code_get);
    }

    /**
     * Every tap in these tests goes through here so that consecutive taps are not swallowed by the
     * debounce.
     */
    private void tap(int id) {
        shadowOf(Looper.getMainLooper()).idle(); // the click debounce lets the next tap through
        phone.findViewById(id).performClick();
    }

    private void type(int id, String text) {
        ((TextView) phone.findViewById(id)).setText(text);
    }

    @Test
    public void aRegisteredPhoneLogsInWithTheCodeItWasSent() {
        type(R.id.activity_login_phone_num, "13800000003");
        tap(R.id.activity_login_phone_code_get);
        assertTrue(AppHost.waitFor(() -> !codeGet.isEnabled()));
        assertTrue(codeGet.getText().toString().endsWith("秒后重新获取")); // the 60 s countdown runs

        // The code is read from the server for this phone rather than fixed in the test.
        type(R.id.activity_login_phone_code, server.smsCode("13800000003"));
        tap(R.id.activity_login_phone_submit);
        assertTrue(AppHost.waitFor(phone::isFinishing));
        assertTrue(login.isFinishing());
        assertEquals("10003", UserPrefs.getMyUserId(phone));
        assertFalse(UserPrefs.getAuthorization(phone).isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedAndNeitherShortNumbersNorEmptyCodesAreSent() {
        // Seven digits fail the phone-number check, so the toast comes before the code is looked
        // at.
        type(R.id.activity_login_phone_num, "1380000");
        type(R.id.activity_login_phone_code, "123456");
        tap(R.id.activity_login_phone_submit);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(R.id.activity_login_phone_num, "13800000004");
        // With a valid number, an empty code is refused on its own.
        type(R.id.activity_login_phone_code, "");
        tap(R.id.activity_login_phone_submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        tap(R.id.activity_login_phone_code_get);
        assertTrue(AppHost.waitFor(() -> !codeGet.isEnabled()));
        // Picks a code that surely differs from the real one: 111111 if the real one is 000000,
        // otherwise 000000.
        String wrong = server.smsCode("13800000004").equals("000000") ? "111111" : "000000";
        type(R.id.activity_login_phone_code, wrong);
        tap(R.id.activity_login_phone_submit);
        assertTrue(AppHost.waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(phone.isFinishing());
        // A refused code leaves no user stored; getMyUserId gives an empty string then.
        assertEquals("", UserPrefs.getMyUserId(phone));
    }

    @Test
    public void anUnregisteredPhoneIsPointedToWeChatSignIn() {
        type(R.id.activity_login_phone_num, "13912345678");
        tap(R.id.activity_login_phone_code_get);
        // An unregistered number gets the first dialog instead of a code, and the button stays
        // enabled because no countdown started.
        assertTrue(AppHost.waitFor(() -> shown(DialogPhoneLogin.class) != null));
        assertTrue(codeGet.isEnabled());

        shown(DialogPhoneLogin.class).getView().findViewById(R.id.dialog_phone_determine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment two = shown(DialogPhoneLoginTwo.class);
        assertTrue(two.getDialog().isShowing());
        two.getView().findViewById(R.id.dialog_phone_determine).performClick();
        // no WeChat app on this device, so the sign-in request can't go out
        assertEquals("您手机尚未安装微信，请安装后再登录", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // leaves the click debounce reset for later tests
    }

    /**
     * Returns the first attached fragment of the given dialog type, or null when none is attached;
     * callers that dereference it assume the dialog is already shown.
     */
    private DialogFragment shown(Class<? extends DialogFragment> type) {
        for (Fragment f : phone.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (DialogFragment) f;
        }
        return null;
    }
}
