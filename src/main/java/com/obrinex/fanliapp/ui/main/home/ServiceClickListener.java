/*
 * Opens the service site page when the action bar's right icon is tapped.
 */
package com.obrinex.fanliapp.ui.main.home;

import android.view.View;

import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class ServiceClickListener implements View.OnClickListener {
  final HomeFragment fragment;

  ServiceClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    // If start data is already loaded, the site opens at once; otherwise the presenter is asked to
    // load default data.
    if (StartResult.startResult != null) {
      ActivityNavigator.startMerchantsInActivity(fragment.getActivity(), "返利服务站", StartResult.startResult.getFlfwz());
    } else {
      fragment.getPresenter().loadDefaultData();
    }
  }
}
