/*
 * Presenter contract for the main screen; it adds nothing to MvpPresenter for MainView.
 */
package com.obrinex.fanliapp.ui.main;

import com.obrinex.fanliapp.base.MvpPresenter;

interface MainPresenterContract extends MvpPresenter<MainView> {

}
