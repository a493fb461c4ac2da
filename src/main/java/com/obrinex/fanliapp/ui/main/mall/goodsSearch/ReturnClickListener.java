/*
 * Debouncing click listener the view binding attaches to the return icon; each accepted click goes
 * to onViewClicked, whose search_return case finishes the activity.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnClickListener extends DebouncingOnClickListener {
  final GoodsSearchActivity_ViewBinding binding;

  final GoodsSearchActivity activity;

  ReturnClickListener(GoodsSearchActivity_ViewBinding binding, GoodsSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
