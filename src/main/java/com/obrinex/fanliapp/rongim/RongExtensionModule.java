/*
 * Replaces the default plugin set of the IM input panel with two plugins, picture and withdrawal,
 * for every conversation type. The conversationType argument is ignored, and fresh plugin
 * instances are built on each call.
 */
package com.obrinex.fanliapp.rongim;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionModule extends DefaultExtensionModule {

    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = new ArrayList<>();
        IPluginModule pictrue = new PicturePlugin();//单独用插件图片的功能
        pluginModules.add(pictrue);
        IPluginModule withdraw = new WithdrawPlugin();
        pluginModules.add(withdraw);
        return pluginModules;
    }

}
