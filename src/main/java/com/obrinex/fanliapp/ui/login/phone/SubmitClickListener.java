/*
 * Debounced click handler that the binding class attaches to the submit view. It forwards the
 * click to onViewClicked, which validates the inputs and then logs in.
 */
package com.obrinex.fanliapp.ui.login.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final LoginPhoneActivity_ViewBinding binding;

  final LoginPhoneActivity target;

  SubmitClickListener(LoginPhoneActivity_ViewBinding binding, LoginPhoneActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
