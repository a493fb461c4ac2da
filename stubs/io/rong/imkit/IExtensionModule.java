// Stand-in for RongCloud IMKit 2.x (io.rong.imkit.IExtensionModule): a module that supplies plugins
// to the conversation's input extension.
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionModule {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
