/*
 * Called by the adapter when more items are needed. It requests the activity's stored page for the
 * same itemId, with the authorization read afresh from UserPrefs each time.
 */
package com.obrinex.fanliapp.ui.similar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.fanliapp.helper.UserPrefs;

class SimilarLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final SimilarActivity activity;

  SimilarLoadMoreListener(SimilarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMoreRequested() {
    activity.getPresenter().loadSimilarItems(activity.page, activity.itemId, UserPrefs.getAuthorization(activity));
  }
}
