/*
 * Presenter with no behavior; it passes the activity, as lifecycle provider, to BasePresenter.
 */
package com.obrinex.fanliapp.ui.start.guide;

import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class GuidePresenterImpl extends BasePresenter<GuideView> implements GuidePresenter {

    public GuidePresenterImpl(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

}
