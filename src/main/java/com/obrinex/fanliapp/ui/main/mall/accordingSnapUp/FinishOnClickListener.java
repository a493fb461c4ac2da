/*
 * Closes the snap-up activity when the toolbar's left back image is clicked.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
  final AccordingSnapUpActivity activity;

  FinishOnClickListener(AccordingSnapUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
