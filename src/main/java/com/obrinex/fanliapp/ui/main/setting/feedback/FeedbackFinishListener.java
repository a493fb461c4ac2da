/*
 * Toolbar back-arrow handler for the feedback screen: any click finishes the FeedbackActivity
 * passed in at construction.
 */
package com.obrinex.fanliapp.ui.main.setting.feedback;

import android.view.View;

class FeedbackFinishListener implements View.OnClickListener {
  final FeedbackActivity activity;

  FeedbackFinishListener(FeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
