/*
 * Attached to the clear icon by BindPhoneActivity_ViewBinding, it forwards each click to
 * onViewClicked. The debouncing base drops clicks repeated in quick succession.
 */
package com.obrinex.fanliapp.ui.login.bindphone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;
  final BindPhoneActivity activity;

    ClearClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
