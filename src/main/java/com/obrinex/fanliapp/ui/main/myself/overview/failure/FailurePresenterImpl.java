/*
 * Presenter for the failure screen: it hands the lifecycle provider to the base class and has no
 * requests or state of its own.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.failure;

import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class FailurePresenterImpl extends BasePresenter<FailureView> implements FailurePresenter {
    public FailurePresenterImpl(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }
}
