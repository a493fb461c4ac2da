/*
 * Presenter for the account list; it sends no requests of its own and only passes the lifecycle
 * provider to BasePresenter.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount;

import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class CashAccountPresenter extends BasePresenter<CashAccountView> implements CashAccountPresenterContract {

    public CashAccountPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }
}
