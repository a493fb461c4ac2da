/*
 * Drives sign-up on Robolectric. In the first test, a WeChat authorisation for an unknown union id
 * opens BindPhoneActivity, the SMS code the server recorded for the phone is typed back, and the
 * next screen is InviteCodeActivity, which looks up the typed code and then completes
 * registration. The second test opens InviteCodeActivity directly with a unionId extra and checks
 * the refused-code state and the help dialog. Both tests need AppHost.server() started before the
 * screens send requests, and both rely on AppHost.next() returning the activity the previous
 * screen started.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.dialog.DialogNoInvitationCode;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.login.LoginActivity;
import com.obrinex.fanliapp.ui.login.bindphone.BindPhoneActivity;
import com.obrinex.fanliapp.wxapi.WXEntryActivity;
import com.obrinex.fanliapp.wxapi.WeChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** A new user signs up with WeChat, a new phone and an inviter's code. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeActivityTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void aNewUserSignsUpWithWeChatANewPhoneAndAnInvitersCode() {
        LoginActivity login = AppHost.launch(LoginActivity.class);
        WXEntryActivity entry = WeChat.authorise("oU_signup_9006");
        assertTrue(AppHost.waitFor(entry::isFinishing));
        BindPhoneActivity bind = (BindPhoneActivity) AppHost.next();
        ((TextView) bind.findViewById(R.id.activity_bind_phone_num)).setText("13700009006");
        bind.findViewById(R.id.activity_bind_phone_code_get).performClick();
        // Waits until the server holds a code for this phone, which shows the request reached it;
        // the code is then read back, so the test never has to know it in advance.
        assertTrue(AppHost.waitFor(() -> AppHost.server().smsCode("13700009006") != null));
        ((TextView) bind.findViewById(R.id.activity_bind_phone_code)).setText(AppHost.server().smsCode("13700009006"));
        // Runs pending main-looper work so the click debounce clears before the submit tap.
        shadowOf(Looper.getMainLooper()).idle();
        bind.findViewById(R.id.activity_bind_phone_submit).performClick();
        assertTrue(AppHost.waitFor(bind::isFinishing));

        // A phone with no account leads on to the invite screen, which must carry the union id
        // from the WeChat authorisation.
        InviteCodeActivity invite = (InviteCodeActivity) AppHost.next();
        assertEquals("oU_signup_9006", invite.unionId);
        ((TextView) invite.findViewById(R.id.activity_invitecode_edit)).setText("A8K3Q2");
        // Typing the code alone starts the lookup; codeCorrectTv is filled with the inviter's name
        // only once the server answers, so the result is awaited.
        assertTrue(AppHost.waitFor(() -> "李梅".equals(invite.codeCorrectTv.getText().toString())));
        assertEquals(View.VISIBLE, invite.codeCorrect.getVisibility());

        invite.activityInvitecodeSubmit.performClick();
        assertTrue(AppHost.waitFor(invite::isFinishing));
        assertTrue(login.isFinishing());
        // The stored user JSON must hold the bound phone and the inviter's code, and its id must
        // match the separately stored user id.
        UserData user = JSON.parseObject(UserPrefs.getUserData(invite), UserData.class);
        assertEquals("13700009006", user.getPhoneNumber());
        assertEquals("A8K3Q2", user.getInviteCode());
        assertEquals(user.getUserId(), UserPrefs.getMyUserId(invite));
    }

    @Test
    public void anUnknownCodeIsRefusedAndTheNoCodeHelpOpens() {
        // Started first so the invite lookup has a server to reach, though nothing here reads its
        // return value.
        AppHost.server();
        InviteCodeActivity invite = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), InviteCodeActivity.class)
                .putExtra("unionId", "oU_nocode_9007"));
        ((TextView) invite.findViewById(R.id.activity_invitecode_edit)).setText("000000");
        // An unknown code makes codeError visible while codeCorrect stays INVISIBLE, not GONE.
        assertTrue(AppHost.waitFor(() -> invite.codeError.getVisibility() == View.VISIBLE));
        assertEquals(View.INVISIBLE, invite.codeCorrect.getVisibility());

        invite.codeLook.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogNoInvitationCode help = null;
        // The help dialog is a fragment, so it is found among the support fragment manager's
        // fragments; the idle above lets the show transaction commit first.
        for (Object f : invite.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogNoInvitationCode) help = (DialogNoInvitationCode) f;
        }
        assertNotNull(help);
        assertTrue(help.getDialog().isShowing());
    }
}
