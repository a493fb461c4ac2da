/*
 * Handles taps in the time-free list. The adapter passes the chosen ConfigFreeTopsDataBean, whose
 * item id, platform id and end price open the detail screen; two empty strings fill the remaining
 * arguments.
 */
package com.obrinex.fanliapp.ui.main.mall;

import com.obrinex.fanliapp.adapter.TimeFreeRecyclerAdapter;
import com.obrinex.fanliapp.bean.ConfigFreeTopsDataBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class TimeFreeItemClickListener implements TimeFreeRecyclerAdapter.TimeFreeItemListener {
  final MallFragment fragment;

  TimeFreeItemClickListener(MallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSelected(ConfigFreeTopsDataBean message) {
    ActivityNavigator.startDetailActivity(fragment.getActivity(), message.getItemId(), message.getPlatformId(), "", "", message.getItemEndPrice());
  }
}
