/*
 * Hosts the main screen: three tab fragments (home, mall, self) share one container, and a tap on
 * the bottom bar switches them by showing one and hiding the rest. initData sets a chat-extension
 * callback that shows the bottom bar again, builds the fragments and connects the bar. It then
 * adds the fragments with tab 0 selected and starts a thread that asks MainPresenter for the start
 * configuration. EventBus events open a guide overlay or move to the mall tab. A home guide that
 * arrives while another tab is shown waits in guideHomePending until tab 0 is selected.
 */
package com.obrinex.fanliapp.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.helper.AppFlagPrefs;
import com.obrinex.fanliapp.helper.ScreenUtil;
import com.obrinex.fanliapp.event.EventGuide;
import com.obrinex.fanliapp.event.EventToMall;
import com.obrinex.fanliapp.ui.main.home.HomeFragment;
import com.obrinex.fanliapp.ui.main.mall.MallFragment;
import com.obrinex.fanliapp.ui.main.myself.MySelfFragment;
import com.obrinex.fanliapp.view.BottomBar;

import io.rong.imkit.MyRongExtension;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainView, MainPresenter> implements MainView {


    @BindView(R.id.main_bottombar)
    public BottomBar mainBottombar;
    @BindView(R.id.activity_main_guide_home)
    LinearLayout activityMainGuideHome;
    @BindView(R.id.activity_main_guide_mall)
    LinearLayout activityMainGuideMall;
    /**
     * Index in this list is the tab position: 0 home, 1 mall, 2 self, in the order createFragments
     * builds them.
     */
    private List<Fragment> mFragments;
    private FragmentManager fragmentManager;
    private HomeFragment homeFragment;
    /**
     * Last position passed to selectTab; EventGuide reads it to decide whether the home guide can
     * be shown now.
     */
    private int currentTab;
    /**
     * True when a home guide was requested while another tab was visible; selectTab(0) shows the
     * guide and resets it.
     */
    private boolean guideHomePending;
    public static MainActivity instance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        instance = this;
        // The callback only makes the bottom bar visible again when the chat extension collapses.
        MyRongExtension.setiMyRongExtension(new MyRongExtension.IMyRongExtension() {
            @Override
            public void collapseExtension() {
                mainBottombar.setVisibility(View.VISIBLE);

            }
        });
        // Fragments and the manager must exist before initBottomBar and addFragments, because
        // selectTab reads both.
        mFragments = createFragments();
        fragmentManager = getSupportFragmentManager();
        initBottomBar();
        addFragments();
        // The start configuration is fetched on a separate plain thread; on success it is only
        // stored in StartResult, and errors go to showError, which is empty here.
        new Thread() {
            @Override
            public void run() {
                getPresenter().fetchStartResult();
            }
        }.start();
    }

    /**
     * All fragments are added in a single transaction; before it is committed, both the bar and
     * fragment visibility are set to tab 0.
     */
    private void addFragments() {
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        for (Fragment fragment : mFragments) {
            beginTransaction.add(R.id.main_content, fragment);
        }
        mainBottombar.selectTab(0);
        selectTab(0);
        beginTransaction.commit();
    }

    private List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        MallFragment mallFragment = new MallFragment();
        fragments.add(mallFragment);
        MySelfFragment mySelfFragment = new MySelfFragment();
        fragments.add(mySelfFragment);
        return fragments;
    }


    ///////////////////////////////////////////////////////////////////////////
    // initView
    ///////////////////////////////////////////////////////////////////////////


    private void initBottomBar() {
        mainBottombar.setiBottomBarChoose(new BottomBar.TabSelectListener() {
            @Override
            public void onTabSelected(int pos) {
                selectTab(pos);
            }
        });
        mainBottombar.bindClicks();
    }


    /**
     * Type 1 asks for the home guide and type 2 for the mall guide; other types do nothing. The
     * mall guide shows on any tab, while the home guide waits for tab 0. Top padding equal to the
     * status bar height keeps the overlay content below the status bar.
     */
    @Subscribe
    public void EventGuide(EventGuide eventGuide) {
        if (eventGuide.getType() == 1) {
            if (currentTab == 0) {
                activityMainGuideHome.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
                activityMainGuideHome.setVisibility(View.VISIBLE);
            } else {
                guideHomePending = true;
            }
        }
        if (eventGuide.getType() == 2) {
            activityMainGuideMall.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
            activityMainGuideMall.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe
    public void EventToMall(EventToMall event) {
        // Moves the bar to tab 1, the mall, 500 ms later by posting to the bar's view.
        mainBottombar.postDelayed(new Runnable() {
            @Override
            public void run() {
                mainBottombar.selectTab(1);
            }
        }, 500);
    }

    ///////////////////////////////////////////////////////////////////////////
    // methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onRefresh() {
        Toast.makeText(this, "重新加载数据", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(Throwable throwable) {

    }


    ///////////////////////////////////////////////////////////////////////////
    // onClick
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // State is intentionally not saved.
    }

    /**
     * Tapping an overlay and tapping its skip button act the same: the guide's flag is reset
     * through AppFlagPrefs and the overlay becomes GONE, so it no longer takes space or touches.
     */
    @OnClick({R.id.activity_main_guide_home, R.id.activity_main_guide_home_skip, R.id.activity_main_guide_mall, R.id.activity_main_guide_mall_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_main_guide_home_skip:
                AppFlagPrefs.resetHomeFlag(this);
                activityMainGuideHome.setVisibility(View.GONE);
                break;
            case R.id.activity_main_guide_mall_skip:
                AppFlagPrefs.resetMallFlag(this);
                activityMainGuideMall.setVisibility(View.GONE);
                break;
            case R.id.activity_main_guide_home:
                AppFlagPrefs.resetHomeFlag(this);
                activityMainGuideHome.setVisibility(View.GONE);
                break;
            case R.id.activity_main_guide_mall:
                AppFlagPrefs.resetMallFlag(this);
                activityMainGuideMall.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * 点击底部 tab
     *
     * @param pos
     */
    private void selectTab(int pos) {
        // Builds one transaction that shows the fragment at pos and hides the others; for pos 1
        // the mall is shown and home and self are hidden. A pos outside 0 to 2 hides all three.
        currentTab = pos;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int index = 0; index < mFragments.size(); index++) {
            Fragment fragment = mFragments.get(index);
            if (index == pos) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        // 如果当前 fragment 是 Home
        if (guideHomePending && pos == 0) {
            // A deferred home guide is shown once, on the first switch back to tab 0, and then the
            // flag is cleared.
            activityMainGuideHome.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
            activityMainGuideHome.setVisibility(View.VISIBLE);
            guideHomePending = false;
        }
    }


}
