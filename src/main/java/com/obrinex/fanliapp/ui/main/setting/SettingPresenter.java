/*
 * Presenter for the settings screen. It adds nothing to BasePresenter and takes the activity as
 * its lifecycle provider.
 */
package com.obrinex.fanliapp.ui.main.setting;

import com.obrinex.fanliapp.base.BasePresenter;
import com.trello.rxlifecycle.LifecycleProvider;

public class SettingPresenter extends BasePresenter<SettingView> implements SettingPresenterContract {

    public SettingPresenter(LifecycleProvider lifecycleProvider) {
        super(lifecycleProvider);
    }

}
