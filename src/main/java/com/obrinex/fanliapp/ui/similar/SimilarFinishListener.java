/*
 * Toolbar back-arrow handler for the similar-items screen: any click finishes the activity given
 * at construction.
 */
package com.obrinex.fanliapp.ui.similar;

import android.view.View;

class SimilarFinishListener implements View.OnClickListener {
  final SimilarActivity activity;

  SimilarFinishListener(SimilarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
