/*
 * Presenter with no behavior; it forwards the fragment, as lifecycle provider, to BasePresenter.
 */
package com.obrinex.fanliapp.ui.start.guide.fragment;

import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class GuideFragmentPresenterImpl extends BasePresenter<GuideFragmentView> implements GuideFragmentPresenter  {
    public GuideFragmentPresenterImpl(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }
}
