/*
 * Shows flash-sale time slots in a scroll picker above a pager holding one SnapUpFragment per
 * slot. Setup styles the toolbar and asks the presenter to load the slots. When they arrive, the
 * pages are built and the starting slot is chosen. The picker and pager are then linked so that
 * choosing a slot in either one moves the other.
 */
package com.obrinex.fanliapp.ui.main.mall.accordingSnapUp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.FlashFragmentPagerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.MobileGoodsGetFastBuyTimeBean;
import com.obrinex.fanliapp.ui.main.mall.accordingSnapUp.snapup.SnapUpFragment;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.obrinex.fanliapp.view.StringScrollPicker;

import java.util.ArrayList;
import java.util.List;

public class AccordingSnapUpActivity
    extends BaseActivity<AccordingSnapUpView, AccordingSnapUpPresenterImpl>
    implements AccordingSnapUpView {

  private List<Fragment> fragments;
  /**
   * Only refers to the last fragment created while building pages.
   */
  private SnapUpFragment snapUpFragment;
  private int selectedPosition = 7;

  @BindView(R.id.according_snap_up_pager)
  ViewPager accordingPager;

  @BindView(R.id.according_snap_up_wheelview)
  StringScrollPicker flashWheelView;

  @BindView(R.id.toolbar)
  ImmerseToolBar toolBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected AccordingSnapUpPresenterImpl createPresenter() {
    lightStatusBar = false;
    return new AccordingSnapUpPresenterImpl(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_according_snap_up;
  }

  @Override
  protected void initData() {
    setupImmerseBar(toolBar);

    // The title comes from the launching intent's "title" extra, and the back image closes the
    // activity.
    super.actionBar.reset().setTitle(getIntent().getStringExtra("title"))
        .setLeftImage(R.mipmap.icon_back_dark).setLeftClickListener(new FinishOnClickListener(this));
    super.actionBar.getActionbarTitle().setTextColor(getResources().getColor(R.color.white));
    toolBar.setBackgroundRes(R.color.pink);
    // The first load is started straight from setup.
    onRefresh();
  }


  @Override
  public void onRefresh() {
    getPresenter().loadFastBuyTimes();
  }

  @Override
  public void showError(Throwable e) {

  }


  @Override
  public void onFastBuyTimesLoaded(int code, String msg,
      List<MobileGoodsGetFastBuyTimeBean> timeBeans) {
    // A fresh page list is built on every load.
    fragments = new ArrayList<>();
    // Start on the last time slot whose status is 2
    int currentIndex = 0;
    for (int i = 0; i < timeBeans.size(); i++) {
      snapUpFragment = new SnapUpFragment();
      Bundle mBundle = new Bundle();
      // Each page learns which slot it shows only through the "type" argument.
      mBundle.putInt("type", timeBeans.get(i).getType());
      snapUpFragment.setArguments(mBundle);
      fragments.add(snapUpFragment);
      // Worked example: statuses [1,2,2,3] give currentIndex 2. With no status 2, or an empty
      // list, it stays 0.
      if (timeBeans.get(i).getStatus() == 2) {
        currentIndex = i;
      }
    }
    flashWheelView.setData(timeBeans);
    flashWheelView.setCenterPosition(currentIndex);
    accordingPager.setAdapter(new FlashFragmentPagerAdapter(getSupportFragmentManager(), fragments));
    accordingPager.setCurrentItem(currentIndex);
    // Keeps one page on each side of the current one alive.
    accordingPager.setOffscreenPageLimit(1);
    accordingPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // A swipe in the pager moves the picker to the same index.
        flashWheelView.setSelection(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    flashWheelView.setOnSelectedListener(new ScrollPickerSelectListener(this));

  }

}
