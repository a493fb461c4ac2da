/*
 * Presenter contract for TodayView. It adds nothing beyond MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp.todayFragment;

import com.obrinex.fanliapp.base.MvpPresenter;

interface TodayPresenterContract extends MvpPresenter<TodayView> {
}
