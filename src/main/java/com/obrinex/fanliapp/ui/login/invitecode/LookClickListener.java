/*
 * The view binding attaches this to the help link. It passes debounced taps to the activity's
 * onViewClicked, which opens the dialog for users without an invite code.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LookClickListener extends DebouncingOnClickListener {
  final InviteCodeActivity_ViewBinding binding;

  final InviteCodeActivity activity;

  LookClickListener(InviteCodeActivity_ViewBinding binding, InviteCodeActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
