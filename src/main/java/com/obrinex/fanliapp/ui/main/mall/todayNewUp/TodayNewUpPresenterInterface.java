/*
 * Ties the presenter to TodayNewUpView through MvpPresenter, adding no methods.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp;

import com.obrinex.fanliapp.base.MvpPresenter;

interface TodayNewUpPresenterInterface
        extends MvpPresenter<TodayNewUpView> {
}
