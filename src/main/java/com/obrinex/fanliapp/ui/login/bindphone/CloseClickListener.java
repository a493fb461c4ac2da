/*
 * Handles the toolbar's left close image, set in initData. A click finishes BindPhoneActivity and
 * does nothing else.
 */
package com.obrinex.fanliapp.ui.login.bindphone;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
  final BindPhoneActivity activity;

    CloseClickListener(BindPhoneActivity activity) {
      this.activity = activity;
    }

    @Override
  public void onClick(View view) {
    activity.finish();
  }
}
