/*
 * Debounced click handler that MallFragment_ViewBinding attaches to mall_ll_80_image. Each
 * accepted click is passed on, with its view, to MallFragment.onViewClicked.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondViewClickListener extends DebouncingOnClickListener {
  final MallFragment fragment;

  final MallFragment_ViewBinding binding;

  SecondViewClickListener(MallFragment_ViewBinding binding, MallFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
