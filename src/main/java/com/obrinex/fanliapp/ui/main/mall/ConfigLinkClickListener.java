/*
 * Starts the merchants screen with the home title and goto URL of one configuration entry when the
 * bound view is clicked.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.view.View;

import com.obrinex.fanliapp.bean.ConfigBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

import java.util.List;

class ConfigLinkClickListener implements View.OnClickListener {
  final MallFragment fragment;
  final List configList;
  final int position;

  ConfigLinkClickListener(MallFragment fragment, List configList, int position) {
    this.fragment = fragment;
    this.configList = configList;
    this.position = position;
  }

  /**
   * Both values come from the same list element, fetched twice at click time. A position beyond
   * the list's current end throws here.
   */
  @Override
  public void onClick(View view) {
    ActivityNavigator.startMerchantsInActivity(this.fragment
            .getActivity(), ((ConfigBean) this.configList.get(this.position)).getHomeTitle(),
        ((ConfigBean) this.configList.get(this.position)).getGotoUrl());
  }
}
