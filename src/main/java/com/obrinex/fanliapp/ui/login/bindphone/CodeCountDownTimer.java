/*
 * Rewrites the get-code button on each tick with the remaining whole seconds, colouring the start
 * of the text, and on finish re-enables the button with its original label. It writes to the
 * activity's bound button field directly.
 */
package com.obrinex.fanliapp.ui.login.bindphone;

import com.obrinex.fanliapp.R;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

class CodeCountDownTimer extends CountDownTimer {
  final BindPhoneActivity activity;

    CodeCountDownTimer(BindPhoneActivity activity, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
      // The remaining time is cut to whole seconds by integer division; for example, 45300 ms
      // gives 45.
      String text = activity.getString(R.string.bind_phone_count_down, millisUntilFinished / 1000);//秒
      SpannableString spannableString = new SpannableString(text);
      //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
      ForegroundColorSpan span = new ForegroundColorSpan(activity.getResources().getColor(R.color.title_text_dark));
      // The span covers the digit count plus one character from the start; for 45 that is
      // characters 0 to 2. It matches the number only when the formatted text begins with it.
      spannableString.setSpan(span, 0, String.valueOf(millisUntilFinished / 1000).length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      activity.activityBindPhoneCodeGet.setText(spannableString);
    }

    @Override
    public void onFinish() {
      // The button is re-enabled here because showCodeResult may have disabled it when the
      // countdown started.
      activity.activityBindPhoneCodeGet.setEnabled(true);
      activity.activityBindPhoneCodeGet.setText(activity.getString(R.string.bind_phone_code_get));
    }
}
