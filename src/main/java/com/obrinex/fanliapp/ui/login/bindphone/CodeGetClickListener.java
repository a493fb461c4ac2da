/*
 * Attached to the get-code view by BindPhoneActivity_ViewBinding, it forwards each click to
 * onViewClicked. The debouncing base drops clicks repeated in quick succession.
 */
package com.obrinex.fanliapp.ui.login.bindphone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CodeGetClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;
  final BindPhoneActivity activity;

    CodeGetClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
