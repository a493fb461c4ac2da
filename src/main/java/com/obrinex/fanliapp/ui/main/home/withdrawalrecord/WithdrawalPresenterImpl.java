/*
 * Presenter for the withdrawal record screen, which only passes its lifecycle provider, the
 * activity itself, to BasePresenter.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord;

import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class WithdrawalPresenterImpl extends BasePresenter<WithdrawalView> implements WithdrawalPresenter {

    public WithdrawalPresenterImpl(LifecycleProvider provider) {
        super(provider);
    }
}
