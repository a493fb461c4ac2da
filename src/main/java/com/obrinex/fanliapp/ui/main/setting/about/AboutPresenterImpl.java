/*
 * Presenter for the about screen. It only hands the lifecycle provider, which is the activity
 * here, to BasePresenter.
 */
package com.obrinex.fanliapp.ui.main.setting.about;

import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class AboutPresenterImpl extends BasePresenter<AboutView> implements AboutPresenter {

    public AboutPresenterImpl(LifecycleProvider provider) {
        super(provider);
    }
}
