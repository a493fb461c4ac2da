/*
 * Entry screen that reads a stored flag once, opens either the guide pages or the main screen, and
 * then closes itself; it makes no requests.
 */
package com.obrinex.fanliapp.ui.start;

import com.obrinex.fanliapp.R;

import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.helper.AppFlagPrefs;
import com.obrinex.fanliapp.ui.ActivityNavigator;

public class StartActivity extends BaseActivity<StartView, StartPresenterImpl> implements StartView {


    @Override
    protected void initData() {
        if(AppFlagPrefs.isOneFlag(this)){
            ActivityNavigator.startGuideActivity(this);
        }else {
            ActivityNavigator.startMainActivity(this);
        }
        // Finishing here keeps this screen off the back stack, so Back from the next screen does
        // not return to it.
        finish();
    }
    @Override
    protected StartPresenterImpl createPresenter() {
        return new StartPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }


    @Override
    public void showError(Throwable e) {
    }
}
