/*
 * Handles pull-to-refresh on the profile screen. It reloads user data when a stored authorization
 * exists and otherwise opens the login screen, then resets the spinner.
 */
package com.obrinex.fanliapp.ui.main.myself;

import android.support.v4.widget.SwipeRefreshLayout;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class MySelfRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final MySelfFragment fragment;

  MySelfRefreshListener(MySelfFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {

    if (!TextUtil.isEmpty(UserPrefs.getAuthorization(fragment.getActivity()))) {
      ((MySelfPresenter) fragment.getPresenter()).loadUserData(UserPrefs.getAuthorization(fragment.getActivity()));
    } else {
      ActivityNavigator.startLoginActivity(fragment.getActivity());
    }

    // The spinner is stopped as soon as the request has been started, not when its result arrives,
    // so no loading state lasts beyond this call.
    fragment.fragmentMyselfRefresh.setRefreshing(false);
    fragment.fragmentMyselfRefresh.setEnabled(true);
    fragment.fragmentMyselfRefresh.setColorSchemeResources(R.color.loading_color_on_top_3,
        R.color.loading_color_on_bottom_3);
  }


}
