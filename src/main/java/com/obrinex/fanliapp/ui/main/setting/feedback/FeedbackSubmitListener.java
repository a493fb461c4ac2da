/*
 * Click handler that the binding attaches to the submit button. Butter Knife's
 * DebouncingOnClickListener calls doClick, and doClick forwards to FeedbackActivity.onViewClicked.
 */
package com.obrinex.fanliapp.ui.main.setting.feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackSubmitListener extends DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;

  final FeedbackActivity activity;

  FeedbackSubmitListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
