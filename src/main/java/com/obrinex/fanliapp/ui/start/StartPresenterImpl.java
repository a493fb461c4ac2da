/*
 * Presenter with no behavior of its own; it only passes the activity, as lifecycle provider, to
 * BasePresenter.
 */
package com.obrinex.fanliapp.ui.start;

import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class StartPresenterImpl extends BasePresenter<StartView> implements StartPresenter {

    public StartPresenterImpl(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

}
