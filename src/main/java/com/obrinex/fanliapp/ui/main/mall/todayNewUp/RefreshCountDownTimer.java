/*
 * Drives the ten-second auto refresh. Each tick writes the remaining whole seconds to the
 * countdown label. When it finishes, it reloads the sales goods, resets the label and asks the
 * activity to start a fresh timer.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp;

import android.os.CountDownTimer;

class RefreshCountDownTimer extends CountDownTimer {
    private final TodayNewUpActivity activity;

    RefreshCountDownTimer(TodayNewUpActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.todayTenRefresh.setText(millisUntilFinished / 1000 + "s后刷新");
    }

    @Override
    public void onFinish() {
        activity.getPresenter().loadSalesGoods();
        activity.todayTenRefresh.setText("10s后刷新");
        activity.startCountDown();
    }
}
