/*
 * Forwards a debounced click on the account_merge view to MySelfFragment.onViewClicked, which
 * receives the clicked View and must tell the views apart from it.
 */
package com.obrinex.fanliapp.ui.main.myself;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickTargetListener extends DebouncingOnClickListener {
  final MySelfFragment_ViewBinding binding;
  final MySelfFragment target;

  ClickTargetListener(MySelfFragment_ViewBinding binding, MySelfFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
