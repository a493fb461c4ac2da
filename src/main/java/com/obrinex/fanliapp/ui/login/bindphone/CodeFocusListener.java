/*
 * Colours the underline below the code field according to focus: color_ff1200 while the field has
 * focus and color_e5e5e5 when it loses it.
 */
package com.obrinex.fanliapp.ui.login.bindphone;

import com.obrinex.fanliapp.R;

import android.view.View;

class CodeFocusListener implements View.OnFocusChangeListener {
  final BindPhoneActivity activity;

    CodeFocusListener(BindPhoneActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    activity.activityBindPhoneCodeLine.setBackgroundColor(
            activity.getResources().getColor(hasFocus ?
                    R.color.color_ff1200 : R.color.color_e5e5e5));
  }
}
