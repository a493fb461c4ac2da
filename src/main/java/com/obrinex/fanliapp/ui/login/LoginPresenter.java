/*
 * Presenter contract for the login screen. It adds no methods to MvpPresenter.
 */
package com.obrinex.fanliapp.ui.login;

import com.obrinex.fanliapp.base.MvpPresenter;

interface LoginPresenter extends MvpPresenter<LoginView> {
}
