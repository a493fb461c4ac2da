/*
 * Debounced click handler that MallFragment_ViewBinding attaches to the mall_ll_image view. Each
 * accepted click is passed on, with its view, to MallFragment.onViewClicked.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstViewClickListener extends DebouncingOnClickListener {
  final MallFragment fragment;

  final MallFragment_ViewBinding binding;

  FirstViewClickListener(MallFragment_ViewBinding binding, MallFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onViewClicked(p0);
  }
}
