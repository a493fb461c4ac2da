/*
 * Countdown that writes two-digit hour, minute and second text into the fragment on each tick.
 * When time runs out, it hides those views and both separators and sets a fixed end message.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.os.CountDownTimer;
import android.view.View;

class FreeCountDownTimer extends CountDownTimer {
  final MallFragment fragment;

  FreeCountDownTimer(MallFragment fragment, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.fragment = fragment;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    long second;
    long minute;
    long hour;
    // Integer division splits the remaining milliseconds into whole units. For 3,725,000 ms: hour
    // = 1, minute = 125,000 / 60,000 = 2, second = 5,000 / 1000 = 5, shown as 01, 02, 05; hours of
    // 100 or more print with three or more digits.
    hour = millisUntilFinished / (1000 * 60 * 60);
    minute = (millisUntilFinished - hour * 1000 * 60 * 60) / (1000 * 60);
    second = (millisUntilFinished - minute * 1000 * 60 - hour * 1000 * 60 * 60) / (1000);

    String h;
    String m;
    String s;

      if (hour<10){
          h="0"+hour;
      }else {
          h=""+hour;
      }

    if (minute<10){
      m="0"+minute;
    }else {
      m=""+minute;
    }
    if (second<10){
      s="0"+second;
    }else {
      s=""+second;
    }
    fragment.mallTimeH.setText(h);
    fragment.mallTimeM.setText(m);
    fragment.mallTimeS.setText(s);
  }

  @Override
  public void onFinish() {
    fragment.mallTimeH.setVisibility(View.GONE);
    fragment.mallTimeM.setVisibility(View.GONE);
    fragment.mallTimeS.setVisibility(View.GONE);
    fragment.mallTimeHM.setVisibility(View.GONE);
    fragment.mallTimeMS.setVisibility(View.GONE);
    fragment.mallTimeText.setText("免单时间已结束");
  }

}
