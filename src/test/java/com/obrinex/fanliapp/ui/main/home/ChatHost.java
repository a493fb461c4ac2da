package com.obrinex.fanliapp.ui.main.home;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.rongim.MyConversationFragment;
import com.obrinex.fanliapp.ui.login.phone.LoginPhoneActivity;
import com.obrinex.fanliapp.ui.main.MainActivity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import org.robolectric.android.controller.ActivityController;

/** The user's and the agent's parts around the Home tab's chat. */
public final class ChatHost {
    public static final String AGENT = "kf_10086";

    /** Signs the seeded user with this phone in through the app's SMS-code login. */
    public static void login(String phone) {
        LoginPhoneActivity login = AppHost.launch(LoginPhoneActivity.class);
        ((EditText) login.findViewById(R.id.activity_login_phone_num)).setText(phone);
        String earlier = AppHost.server().smsCode(phone);
        login.findViewById(R.id.activity_login_phone_code_get).performClick();
        if (!AppHost.waitFor(() -> AppHost.server().smsCode(phone) != null && !AppHost.server().smsCode(phone).equals(earlier))) throw new AssertionError("no SMS code");
        ((EditText) login.findViewById(R.id.activity_login_phone_code)).setText(AppHost.server().smsCode(phone));
        login.findViewById(R.id.activity_login_phone_submit).performClick();
        if (!AppHost.waitFor(() -> !UserPrefs.getAuthorization(login).isEmpty())) throw new AssertionError("login failed");
    }

    /** MainActivity started as Android does (Home tab first, signed out). */
    public static ActivityController<MainActivity> home() {
        return AppHost.start(MainActivity.class, null);
    }

    /** The user leaves the Home tab to sign in with this phone; then (while away) meanwhile runs; then the user comes back. */
    public static void signInFrom(ActivityController<MainActivity> main, String phone, Runnable meanwhile) {
        main.pause().stop();
        login(phone);
        meanwhile.run();
        main.restart().resume();
        AppHost.waitFor(() -> chat(main.get()) != null);
    }

    public static MyConversationFragment chat(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.conversation_list);
        return f instanceof MyConversationFragment && f.getView() != null ? (MyConversationFragment) f : null;
    }

    /** The chat's last message row, as the conversation screen draws it. */
    public static View lastRow(MainActivity main) {
        ListView list = chat(main).getView().findViewById(R.id.rc_list);
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    /** The message itself in a row (the provider's view), which takes the clicks. */
    public static View bubble(View row) {
        return ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1);
    }

    /** The agent's part: its message arrives in the user's conversation with it. */
    public static void agentSends(MessageContent content) {
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, AGENT, AGENT,
                new Message.ReceivedStatus(0), content, System.currentTimeMillis(), null);
        AppHost.waitFor(() -> true);
    }

    /** Opens the chat's "+" board and clicks the plugin with this title. */
    public static void plugin(MainActivity main, String title) {
        View extension = chat(main).getView().findViewById(R.id.rc_extension);
        withText(extension, "+").performClick();
        ((View) withText(extension, title).getParent()).performClick();
    }

    public static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The latest shown dialog (or other fragment) of this type, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        T latest = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) latest = (T) f;
        }
        return latest;
    }
}
