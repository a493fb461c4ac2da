/*
 * Covers the IM integration in two tests. The first sends arrived and clicked push broadcasts to
 * the app's own package, so the receiver declared in the manifest handles them, and checks one
 * notification shows the push content and the click starts StartActivity. The second signs in
 * through ChatHost, opens the chat's extension board to read its plugin titles in order, and asks
 * RongIM for the summary each custom message type's template gives. AppHost's screens rule wraps
 * both tests.
 */
package com.obrinex.fanliapp.rongim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.rongim.message.commodity.CommodityMessage;
import com.obrinex.fanliapp.rongim.message.redpacket.RedPacketMessage;
import com.obrinex.fanliapp.rongim.message.tstmsg.TstMessage;
import com.obrinex.fanliapp.rongim.message.videomsg.VideoMessage;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.obrinex.fanliapp.ui.main.home.ChatHost;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.MessageContent;
import io.rong.push.notification.PushMessageReceiver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.junit.Rule;
import org.junit.rules.TestRule;

/** The IM push receiver, and the chat's extension module and message templates. */
@RunWith(RobolectricTestRunner.class)
public class RongImTest {
    @Rule
    public final TestRule screens = AppHost.screens();

    @Test
    public void pushesReachTheDeclaredReceiverAndGetTheDefaultHandling() {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast to this app's receivers.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_ARRIVED).setPackage(app.getPackageName())
                .putExtra("targetId", "kf_10086").putExtra("pushContent", "返利客服小美: 您的提现已到账"));
        AppHost.waitFor(() -> true);
        // The shadow NotificationManager lists every notification posted so far; exactly one is
        // expected for one arrived push.
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("返利客服小美: 您的提现已到账", shown.get(0).extras.getString(Notification.EXTRA_TEXT));

        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_CLICKED).setPackage(app.getPackageName()).putExtra("targetId", "kf_10086"));
        AppHost.waitFor(() -> true);
        // The target is compared as a literal class name.
        assertEquals("com.obrinex.fanliapp.ui.start.StartActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theChatOffersThePictureAndWithdrawPluginsAndDrawsEachMessageType() {
        AppHost.server();
        ActivityController<MainActivity> main = ChatHost.home();
        // Signs in with a phone number and an empty callback, so the chat is reachable.
        ChatHost.signInFrom(main, "13800000001", () -> { });
        ViewGroup extension = ChatHost.chat(main.get()).getView().findViewById(R.id.rc_extension);
        // Tapping "+" opens the plugin board, which then sits as the extension's second child.
        ChatHost.withText(extension, "+").performClick();
        ViewGroup board = (ViewGroup) extension.getChildAt(1);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < board.getChildCount(); i++) {
            // Each board item is a ViewGroup whose second child is the title TextView.
            titles.add(((TextView) ((ViewGroup) board.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        // List equality checks both the titles and their order, picture plugin first.
        assertEquals(List.of("图片", "提现"), titles);

        // The bytes of "{}", an empty JSON object, are enough to build each message.
        assertEquals("[商品详情]", summary(new CommodityMessage("{}".getBytes())));
        assertEquals("[提现申请]", summary(new TstMessage("{}".getBytes())));
        assertEquals("[红包]", summary(new RedPacketMessage("{}".getBytes())));
        assertEquals("[视频]", summary(new VideoMessage("{}".getBytes())));
        // Drives the main activity through its teardown so it is not left running.
        main.pause().stop().destroy();
    }

    /**
     * Looks up the template registered for the message's runtime class and returns its summary as
     * a string; the raw generic lookup is why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private static String summary(MessageContent content) {
        return RongIM.getInstance().getMessageTemplate(content.getClass()).getContentSummary(content).toString();
    }
}
