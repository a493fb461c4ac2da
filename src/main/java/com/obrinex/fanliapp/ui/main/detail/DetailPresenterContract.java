/*
 * Presenter contract for the detail screen, typed to DetailView, adding no methods.
 */
package com.obrinex.fanliapp.ui.main.detail;

import com.obrinex.fanliapp.base.MvpPresenter;

interface DetailPresenterContract extends MvpPresenter<DetailView> {
}
