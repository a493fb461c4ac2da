package com.obrinex.fanliapp.ui.main.mall;

import android.support.design.widget.AppBarLayout;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.helper.StatusBarUtils;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  final MallFragment fragment;

  AppBarOffsetListener(MallFragment fragment) {
    this.fragment = fragment;
  }

  // Pull-to-refresh is only enabled while the app bar is fully expanded; once it has
  // collapsed past 168dp the top search bar replaces the inline one.
  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
    // offset is 0 only when fully expanded; collapsing yields negative values, hence Math.abs
    // below.
    if (offset == 0) {
      this.fragment.mallRefresh.setEnabled(true);
      this.fragment.mallRefresh.setRefreshing(false);
      // The same colour scheme is applied in every branch.
      this.fragment.mallRefresh.setColorSchemeResources(new int[]{R.color.app_maincolor,
          R.color.color3});
      this.fragment.fragmentMallSearch.setAlpha(1.0F);
      this.fragment.fragmentMallSearchTop.setAlpha(0.0F);
      StatusBarUtils
          .setStatusBarColor(this.fragment.getActivity(), this.fragment.getResources().getColor(
              R.color.pink));
    } else if (Math.abs(offset) < this.fragment.dpToPx(168.0F)) {
      // Partly collapsed: refresh is disabled and its indicator hidden; inline search
      // stays visible and the status bar pink.
      this.fragment.mallRefresh.setEnabled(false);
      this.fragment.mallRefresh.setRefreshing(false);
      this.fragment.mallRefresh.setColorSchemeResources(new int[]{R.color.app_maincolor,
          R.color.color3});
      this.fragment.fragmentMallSearch.setAlpha(1.0F);
      this.fragment.fragmentMallSearchTop.setAlpha(0.0F);
      StatusBarUtils
          .setStatusBarColor(this.fragment.getActivity(), this.fragment.getResources().getColor(
              R.color.pink));
    } else {
      this.fragment.mallRefresh.setEnabled(false);
      this.fragment.mallRefresh.setRefreshing(false);
      this.fragment.mallRefresh.setColorSchemeResources(new int[]{R.color.app_maincolor,
          R.color.color3});
      // Past 168dp the two search bars swap by alpha only, and the status bar turns white.
      this.fragment.fragmentMallSearch.setAlpha(0.0F);
      this.fragment.fragmentMallSearchTop.setAlpha(1.0F);
      StatusBarUtils
          .setStatusBarColor(this.fragment.getActivity(), this.fragment.getResources().getColor(
              R.color.white));
    }
  }
}
