/*
 * Presenter contract for the failure screen; it adds no calls to the shared base.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.failure;

import com.obrinex.fanliapp.base.MvpPresenter;

interface FailurePresenter extends MvpPresenter<FailureView> {
}
