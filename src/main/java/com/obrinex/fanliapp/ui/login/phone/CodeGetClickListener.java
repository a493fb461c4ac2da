/*
 * Debounced click handler that the binding class attaches to the get-code view. It forwards the
 * click to onViewClicked, which asks the presenter to send a code.
 */
package com.obrinex.fanliapp.ui.login.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CodeGetClickListener extends DebouncingOnClickListener {
  final LoginPhoneActivity_ViewBinding binding;

  final LoginPhoneActivity target;

  CodeGetClickListener(LoginPhoneActivity_ViewBinding binding, LoginPhoneActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
