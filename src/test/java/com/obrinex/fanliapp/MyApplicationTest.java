/*
 * Asserts the chat-kit setup left behind by the application's onCreate. Robolectric runs that
 * onCreate for the manifest's application class before the test, and the test calls no setup
 * itself. It only reads global registries: the message type lookup, RongIM's message templates and
 * the extension manager's module list.
 */
package com.obrinex.fanliapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obrinex.fanliapp.rongim.PicturePlugin;
import com.obrinex.fanliapp.rongim.RongExtensionModule;
import com.obrinex.fanliapp.rongim.WithdrawPlugin;
import com.obrinex.fanliapp.rongim.message.commodity.CommodityMessage;
import com.obrinex.fanliapp.rongim.message.commodity.CommodityMessageProvider;
import com.obrinex.fanliapp.rongim.message.redpacket.RedPacketMessage;
import com.obrinex.fanliapp.rongim.message.redpacket.RedPacketMessageProvider;
import com.obrinex.fanliapp.rongim.message.tstmsg.TstMessage;
import com.obrinex.fanliapp.rongim.message.tstmsg.TstMessageProvider;
import com.obrinex.fanliapp.rongim.message.videomsg.VideoMessage;
import com.obrinex.fanliapp.rongim.message.videomsg.VideoMessageProvider;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The application object (from the manifest) sets up the chat kit in onCreate.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * Checks three things in turn. Each message tag must map to its message class, and each class
     * must have its provider as its template. The extension modules must have been replaced by the
     * single app module with its two plugins.
     */
    @Test
    public void onCreateRegistersMessageTypesWithProvidersAndSwapsInTheAppModule() {
        // assertSame demands the very class object, so a subclass registered under the tag would
        // fail. The tag strings must match exactly as written.
        assertSame(RedPacketMessage.class, RongIMClient.getMessageType("RCD:WithdrawalMsg"));
        assertSame(TstMessage.class, RongIMClient.getMessageType("RCD:TstMsg"));
        assertSame(CommodityMessage.class, RongIMClient.getMessageType("RCD:ShopDetailMsg"));
        assertSame(VideoMessage.class, RongIMClient.getMessageType("RCD:VideoMsg"));
        assertTrue(RongIM.getInstance().getMessageTemplate(RedPacketMessage.class) instanceof RedPacketMessageProvider);
        assertTrue(RongIM.getInstance().getMessageTemplate(TstMessage.class) instanceof TstMessageProvider);
        assertTrue(RongIM.getInstance().getMessageTemplate(CommodityMessage.class) instanceof CommodityMessageProvider);
        assertTrue(RongIM.getInstance().getMessageTemplate(VideoMessage.class) instanceof VideoMessageProvider);

        List<IExtensionModule> modules = RongExtensionManager.getInstance().getExtensionModules();
        // Exactly one module may remain, so any other module still registered beside the app's
        // fails here. The exact-class check below also rejects a subclass of RongExtensionModule.
        assertEquals(1, modules.size());
        assertSame(RongExtensionModule.class, modules.get(0).getClass());
        List<IPluginModule> plugins = modules.get(0).getPluginModules(Conversation.ConversationType.PRIVATE);
        // The order is checked, not just the set: picture first, then withdraw, and only as
        // returned for a private conversation.
        assertEquals(2, plugins.size());
        assertTrue(plugins.get(0) instanceof PicturePlugin);
        assertTrue(plugins.get(1) instanceof WithdrawPlugin);
    }
}
