/*
 * Presenter for the collect screen that only hands its LifecycleProvider to BasePresenter; the
 * screen reads its data directly.
 */
package com.obrinex.fanliapp.ui.main.myself.collect;

import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class CollectPresenterImpl extends BasePresenter<CollectView> implements CollectPresenter {
    public CollectPresenterImpl(LifecycleProvider lifecycle) {
        super(lifecycle);
    }
}
