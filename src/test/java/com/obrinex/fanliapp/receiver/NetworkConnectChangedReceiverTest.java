/*
 * Checks that NetworkConnectChangedReceiver posts a disconnected EventNetworkChange when there is
 * no active network. The test registers itself on the default EventBus, clears the active network
 * info, calls onReceive directly with CONNECTIVITY_ACTION, and expects exactly one event, not
 * connected and of the disconnect type.
 */
package com.obrinex.fanliapp.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.alibaba.baichuan.trade.common.utils.network.ConnectType;
import com.obrinex.fanliapp.event.EventNetworkChange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkConnectChangedReceiverTest {
    public final List<EventNetworkChange> events = new ArrayList<>();

    /**
     * With EventBus's default thread mode this runs on the posting thread, so the event is in the
     * list before onReceive returns.
     */
    @Subscribe
    public void onEvent(EventNetworkChange event) {
        events.add(event);
    }

    @Test
    public void lostConnectionIsPostedAsDisconnected() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is how the shadow reports no connection at all.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        EventBus.getDefault().register(this);
        try {
            new NetworkConnectChangedReceiver().onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        } finally {
            // The default bus is a process-wide singleton, so this instance is unregistered even
            // when onReceive throws.
            EventBus.getDefault().unregister(this);
        }
        // Exactly one event: a duplicate post would fail here.
        assertEquals(1, events.size());
        assertFalse(events.get(0).isConnected());
        assertEquals(ConnectType.CONNECT_TYPE_DISCONNECT, events.get(0).getConnectType());
    }
}
