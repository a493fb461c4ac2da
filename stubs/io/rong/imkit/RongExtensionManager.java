// Stand-in for RongCloud IMKit 2.x (io.rong.imkit.RongExtensionManager): the registered extension
// modules whose plugins fill the conversation's plugin board.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    private boolean initialized;

    /** Called by RongIM.init: the stock module is registered by the first init only. */
    static void init() {
        synchronized (INSTANCE.modules) {
            if (INSTANCE.initialized) return;
            INSTANCE.initialized = true;
            INSTANCE.modules.add(new DefaultExtensionModule());
        }
    }

    /** A copy of the registered modules, in registration order. */
    public List<IExtensionModule> getExtensionModules() {
        synchronized (modules) {
            return new ArrayList<>(modules);
        }
    }

    public void registerExtensionModule(IExtensionModule module) {
        synchronized (modules) {
            if (module != null && !modules.contains(module)) modules.add(module);
        }
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        synchronized (modules) {
            modules.remove(module);
        }
    }
}
