/*
 * Extends the IM kit's conversation screen so that opening the plugin panel hides the main bottom
 * bar and closing it shows the bar again. The panel state is recorded in a static flag.
 */
package com.obrinex.fanliapp.rongim;

import android.view.View;
import android.view.ViewGroup;

import com.obrinex.fanliapp.ui.main.MainActivity;

import io.rong.imkit.fragment.ConversationFragment;

public class MyConversationFragment extends ConversationFragment {

    /**
     * Static, so one value is shared by every instance and can be read without a fragment
     * reference. It reflects the panel visibility seen at the last toggle.
     */
    public static boolean pluginPanelShown = false;


    /**
     * 当点击加号按钮弹出/收回 扩展按钮面板时
     */
    @Override
    public void onPluginToggleClick(View v, ViewGroup pluginBoard) {
        // The host activity must be MainActivity, or the cast fails.
        if (pluginBoard.getVisibility() == View.VISIBLE) {
            pluginPanelShown = true;
            ((MainActivity) getActivity()).mainBottombar.setVisibility(View.GONE);
        } else {
            pluginPanelShown = false;
            ((MainActivity) getActivity()).mainBottombar.setVisibility(View.VISIBLE);
        }
    }


}
