/*
 * Opens the detail screen for a tapped similar item. It passes the item id, platform id, an empty
 * string, and the getTkMoney and getItemEndPrice values to ActivityNavigator.startDetailActivity,
 * with the activity as the starting context.
 */
package com.obrinex.fanliapp.ui.similar;

import com.obrinex.fanliapp.adapter.SimilarRecyclerAdapter;
import com.obrinex.fanliapp.bean.detail.DetailLikeBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class SimilarItemClickListener implements SimilarRecyclerAdapter.SimilarItemListener {
  final SimilarActivity activity;

  SimilarItemClickListener(SimilarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(DetailLikeBean item) {
    ActivityNavigator.startDetailActivity(activity, item.getItemId(), item.getPlatformId(), "", item.getTkMoney(), item.getItemEndPrice());
  }
}
