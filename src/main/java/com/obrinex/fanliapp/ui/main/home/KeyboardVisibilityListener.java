/*
 * Hides the main bottom bar while the soft keyboard is open and shows it again when the keyboard
 * closes. The cast requires the host activity to be a MainActivity.
 */
package com.obrinex.fanliapp.ui.main.home;

import android.view.View;

import com.obrinex.fanliapp.helper.SoftKeyBoardWatcher;
import com.obrinex.fanliapp.rongim.MyConversationFragment;
import com.obrinex.fanliapp.ui.main.MainActivity;

class KeyboardVisibilityListener implements SoftKeyBoardWatcher.OnSoftKeyBoardChangeListener {
  final HomeFragment fragment;

  KeyboardVisibilityListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onKeyboardHidden(int height) {
    // The bar comes back only if the conversation's plugin panel is not open.
    if (!MyConversationFragment.pluginPanelShown) {
      ((MainActivity) fragment.getActivity()).mainBottombar.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onKeyboardShown(int height) {
    // A shown keyboard resets the plugin-panel flag, so the next hide brings the bar back.
    MyConversationFragment.pluginPanelShown = false;
    ((MainActivity) fragment.getActivity()).mainBottombar.setVisibility(View.GONE);
  }
}
