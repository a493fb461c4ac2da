/*
 * Presenter type for the account overview screen, bound to OverviewView.
 */
package com.obrinex.fanliapp.ui.main.myself.overview;

import com.obrinex.fanliapp.base.MvpPresenter;

interface OverviewPresenterContract extends MvpPresenter<OverviewView> {
}
