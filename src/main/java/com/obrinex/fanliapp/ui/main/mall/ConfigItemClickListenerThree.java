/*
 * Does the same as ConfigItemClickListener. A tap opens the merchants screen with the title and
 * goto URL of the ConfigBean at the stored position.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.view.View;

import com.obrinex.fanliapp.bean.ConfigBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

import java.util.List;

class ConfigItemClickListenerThree implements View.OnClickListener {
  final MallFragment fragment;

  final int position;

  final List items;

  ConfigItemClickListenerThree(MallFragment fragment, List items, int position) {
    this.fragment = fragment;
    this.items = items;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The list must hold a ConfigBean at that index when tapped, or the cast or get throws.
    ActivityNavigator.startMerchantsInActivity(fragment.getActivity(),((ConfigBean)items.get(position)).getHomeTitle(),((ConfigBean)items.get(position)).getGotoUrl());
  }
}
