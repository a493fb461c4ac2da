/*
 * Runs the resend countdown on the get-code button, started by handleSendCodeResult after a code
 * request succeeds. Each tick rewrites the button label with the remaining seconds, and onFinish
 * re-enables the button with its initial label.
 */
package com.obrinex.fanliapp.ui.login.phone;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.obrinex.fanliapp.R;

class CodeCountDownTimer extends CountDownTimer {
    private final LoginPhoneActivity activity;

     CodeCountDownTimer(LoginPhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.activityLoginPhoneCodeGet.setEnabled(true);
        activity.activityLoginPhoneCodeGet.setText(activity.getString(R.string.Login_No_Phone_1));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String tip = activity.getString(R.string.Login_No_Phone_3, millisUntilFinished / 1000);
        SpannableString span = new SpannableString(tip);
        // The coloured span starts at index 0 and covers the digits of the whole-second value plus
        // one more character. For example, 59,400 ms gives 59 seconds, so the span ends at index
        // 3.
        span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_ff6802)),
                0, String.valueOf(millisUntilFinished / 1000).length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        activity.activityLoginPhoneCodeGet.setText(span);
    }
}
