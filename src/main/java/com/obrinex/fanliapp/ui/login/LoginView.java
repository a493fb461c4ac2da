/*
 * View contract for the login screen. It adds nothing beyond MvpView.
 */
package com.obrinex.fanliapp.ui.login;

import com.obrinex.fanliapp.base.MvpView;

interface LoginView extends MvpView {
}
