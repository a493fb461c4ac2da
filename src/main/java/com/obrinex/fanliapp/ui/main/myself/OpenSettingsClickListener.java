/*
 * Opens the settings activity for the fragment's host activity on each click. Unlike the binding's
 * listeners, it does no debouncing.
 */
package com.obrinex.fanliapp.ui.main.myself;

import android.view.View;

import com.obrinex.fanliapp.ui.ActivityNavigator;

class OpenSettingsClickListener implements View.OnClickListener {
  final MySelfFragment fragment;

  OpenSettingsClickListener(MySelfFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ActivityNavigator.startSettingActivity(fragment.getActivity());
  }
}
