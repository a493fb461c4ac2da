package com.obrinex.fanliapp.ui.login.bindphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.login.LoginActivity;
import com.obrinex.fanliapp.wxapi.WXEntryActivity;
import com.obrinex.fanliapp.wxapi.WeChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** A new WeChat account binds a phone; a phone that already has an account joins it. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    /** Signs in a new WeChat account, which the app sends to bind a phone, and asks for a code for the phone. */
    static BindPhoneActivity bindWithCode(String unionId, String phone) {
        WXEntryActivity entry = WeChat.authorise(unionId);
        assertTrue(AppHost.waitFor(entry::isFinishing));
        BindPhoneActivity bind = (BindPhoneActivity) AppHost.next();
        ((TextView) bind.findViewById(R.id.activity_bind_phone_num)).setText(phone);
        bind.findViewById(R.id.activity_bind_phone_code_get).performClick();
        TextView codeGet = bind.findViewById(R.id.activity_bind_phone_code_get);
        assertTrue(AppHost.waitFor(() -> !codeGet.isEnabled())); // the countdown runs
        return bind;
    }

    static void submit(Activity bind, String code) {
        ((TextView) bind.findViewById(R.id.activity_bind_phone_code)).setText(code);
        shadowOf(Looper.getMainLooper()).idle(); // the click debounce lets the next tap through
        bind.findViewById(R.id.activity_bind_phone_submit).performClick();
    }

    @Test
    public void aRegisteredPhoneJoinsTheWeChatAccountToItsUserAfterAWrongCodeIsRefused() {
        LoginActivity login = AppHost.launch(LoginActivity.class);
        BindPhoneActivity bind = bindWithCode("oU_bind_0005", "13800000005");
        String code = AppHost.server().smsCode("13800000005");

        submit(bind, code.equals("000000") ? "111111" : "000000");
        assertTrue(AppHost.waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(bind.isFinishing());

        submit(bind, code);
        assertTrue(AppHost.waitFor(bind::isFinishing));
        assertTrue(login.isFinishing());
        assertEquals("10005", UserPrefs.getMyUserId(bind));

        // the next WeChat sign-in is the same user, with nothing more to fill in
        UserPrefs.clearAll(bind);
        WXEntryActivity again = WeChat.authorise("oU_bind_0005");
        assertTrue(AppHost.waitFor(again::isFinishing));
        assertEquals("10005", UserPrefs.getMyUserId(again));
    }
}
