/*
 * Presenter contract for the home screen. It adds nothing to MvpPresenter typed to HomeView.
 */
package com.obrinex.fanliapp.ui.main.home;

import com.obrinex.fanliapp.base.MvpPresenter;

interface HomePresenter extends MvpPresenter<HomeView> {
}
