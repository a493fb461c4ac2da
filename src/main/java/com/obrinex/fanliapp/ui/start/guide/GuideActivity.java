/*
 * Shows the first-run guide as three swipeable pages and then leaves it for the main screen.
 * initData builds one GuideFragment per page, tells each its position through an "index" argument,
 * and gives them to a pager adapter. The Back key and the last page's button both leave the same
 * way: they reset the flag that StartActivity reads and open the main screen.
 */
package com.obrinex.fanliapp.ui.start.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.MyViewPagerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.helper.AppFlagPrefs;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.ui.start.guide.fragment.GuideFragment;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity<GuideView, GuidePresenterImpl> implements GuideView {
    @BindView(R.id.activity_guide_pager)
    ViewPager activityGuidePager;
    /**
     * Pages in pager order; position N holds the page created with index N.
     */
    private List<Fragment> fragments;
    private GuideFragment currentFragment;
    private Bundle fragmentArgs;

    @Override
    protected void initData() {
        fragments = new ArrayList<>();

        currentFragment = new GuideFragment();
        // A fresh Bundle per page keeps each fragment's stored arguments separate; one shared
        // Bundle would leave every page's stored arguments holding index 2.
        fragmentArgs = new Bundle();
        fragmentArgs.putInt("index", 0);
        currentFragment.setArguments(fragmentArgs);
        fragments.add(currentFragment);

        currentFragment = new GuideFragment();
        fragmentArgs = new Bundle();
        fragmentArgs.putInt("index", 1);
        currentFragment.setArguments(fragmentArgs);
        fragments.add(currentFragment);


        currentFragment = new GuideFragment();
        fragmentArgs = new Bundle();
        fragmentArgs.putInt("index", 2);
        currentFragment.setArguments(fragmentArgs);
        fragments.add(currentFragment);

        activityGuidePager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragments));
        activityGuidePager.setCurrentItem(0);
        activityGuidePager.setOnPageChangeListener(new GuidePageChangeListener(this));


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back leaves the guide the same way as the last page's button: it resets the flag, opens
        // the main screen and finishes.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            AppFlagPrefs.resetOneFlag(this);
            ActivityNavigator.startMainActivity(this);
            finish();
        }
        return true;
    }


    @Override
    protected GuidePresenterImpl createPresenter() {
        return new GuidePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }


    @Override
    public void showError(Throwable e) {
    }
}
