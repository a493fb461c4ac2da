/*
 * Login presenter that only passes its lifecycle provider to BasePresenter. LoginActivity supplies
 * itself as that provider.
 */
package com.obrinex.fanliapp.ui.login;

import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class LoginPresenterImpl extends BasePresenter<LoginView> implements LoginPresenter {

    public LoginPresenterImpl(LifecycleProvider provider) {
        super(provider);
    }
}
