/*
 * Presenter for the feedback screen. It only hands the lifecycle provider, which is the activity
 * here, to BasePresenter.
 */
package com.obrinex.fanliapp.ui.main.setting.feedback;

import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class FeedbackPresenterImpl extends BasePresenter<FeedbackView> implements FeedbackPresenter {

    public FeedbackPresenterImpl(LifecycleProvider provider) {
        super(provider);
    }
}
