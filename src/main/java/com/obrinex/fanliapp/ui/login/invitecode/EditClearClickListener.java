/*
 * The view binding attaches this to the clear icon. It passes debounced taps to the activity's
 * onViewClicked, which empties the code field.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditClearClickListener extends DebouncingOnClickListener {
  final InviteCodeActivity_ViewBinding binding;

  final InviteCodeActivity activity;

  EditClearClickListener(InviteCodeActivity_ViewBinding binding, InviteCodeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
