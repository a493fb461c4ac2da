/*
 * Click handler for the about screen's toolbar back arrow: any click finishes the AboutActivity it
 * was built with.
 */
package com.obrinex.fanliapp.ui.main.setting.about;

import android.view.View;

class AboutFinishListener implements View.OnClickListener {
  final AboutActivity activity;

  AboutFinishListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
