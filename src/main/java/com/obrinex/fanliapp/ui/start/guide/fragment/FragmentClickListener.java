/*
 * Click handler for a guide page's button; the ButterKnife debouncing base drops repeated clicks
 * that arrive before it re-enables itself, and each accepted click calls
 * GuideFragment.onViewClicked.
 */
package com.obrinex.fanliapp.ui.start.guide.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener extends DebouncingOnClickListener {
  final GuideFragment_ViewBinding binding;
  final GuideFragment fragment;

  FragmentClickListener(GuideFragment_ViewBinding guideFragment_ViewBinding, GuideFragment guideFragment) {
    super();
    this.binding=guideFragment_ViewBinding;
    this.fragment=guideFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
