/*
 * Presenter contract for the empty page, adding nothing to MvpPresenter.
 */
package com.obrinex.fanliapp.ui.main.home.empty;

import com.obrinex.fanliapp.base.MvpPresenter;

interface EmptyPresenter extends MvpPresenter<EmptyView> {
}
