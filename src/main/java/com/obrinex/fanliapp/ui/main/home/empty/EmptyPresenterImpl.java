/*
 * Presenter for the empty page, which only hands its lifecycle provider, the fragment, to
 * BasePresenter.
 */
package com.obrinex.fanliapp.ui.main.home.empty;

import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class EmptyPresenterImpl extends BasePresenter<EmptyView> implements EmptyPresenter {

    public EmptyPresenterImpl(LifecycleProvider provider) {
        super(provider);
    }
}
