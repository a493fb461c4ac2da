// Stand-in for RongCloud IMKit 2.x (io.rong.imkit.IExtensionClickListener): what the input
// extension tells its conversation screen.
package io.rong.imkit;

import android.view.View;
import android.view.ViewGroup;

public interface IExtensionClickListener {
    /** The "+" button was pressed; the plugin board has just been shown or hidden. */
    void onPluginToggleClick(View v, ViewGroup extensionBoard);
}
