/*
 * Marks BindPhonePresenter as an MvpPresenter for BindPhoneView; it adds no methods of its own.
 */
package com.obrinex.fanliapp.ui.login.bindphone;

import com.obrinex.fanliapp.base.MvpPresenter;

interface BindPhonePresenterApi extends MvpPresenter<BindPhoneView> {
}
