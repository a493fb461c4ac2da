/*
 * Shows withdrawal records on four tabbed pages. Each page is a RecordListFragment whose "type"
 * argument picks the range it lists: all, this week, this month or earlier. initData builds the
 * fragments in tab order and gives them to a FragmentPagerAdapter, which takes each page's title
 * from pageTitles at the same index. It then attaches the tab layout to the pager, and the back
 * button finishes the activity.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.ui.main.home.withdrawalrecord.record.RecordListFragment;
import com.obrinex.fanliapp.view.MySlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordActivity extends BaseActivity<WithdrawalView, WithdrawalPresenterImpl>
        implements WithdrawalView {


    @BindView(R.id.acticity_withdrawalrecord_avatar)
    public RoundedImageView acticityWithdrawalrecordAvatar;
    @BindView(R.id.acticity_withdrawalrecord_moeny)
    public TextView acticityWithdrawalrecordMoeny;
    @BindView(R.id.acticity_withdrawalrecord_tab)
    MySlidingTabLayout acticityWithdrawalrecordTab;
    @BindView(R.id.acticity_withdrawalrecord_pager)
    ViewPager acticityWithdrawalrecordPager;
    /**
     * recordFragment and arguments serve as scratch space while each page is built, so after
     * initData they refer to the last page, "earlier".
     */
    private RecordListFragment recordFragment;
    /**
     * The order must match the fragment list built in initData, because getPageTitle indexes this
     * array by pager position.
     */
    private String[] pageTitles = new String[]{"全部", "本周", "本月", "更早"};
    private Bundle arguments;

    @Override
    protected int getLayoutId() {
        return R.layout.acticity_withdrawalrecord;
    }

    @Override
    protected WithdrawalPresenterImpl createPresenter() {
        lightStatusBar = false;
        return new WithdrawalPresenterImpl(this);
    }

    @Override
    protected void initData() {
        List<Fragment> fragmentList = new ArrayList<>();
        //全部
        recordFragment = new RecordListFragment();
        // Each page needs its own Bundle, because setArguments keeps the Bundle it is given, and
        // one shared Bundle would give every fragment the last type.
        arguments = new Bundle();
        arguments.putString("type", "all");
        recordFragment.setArguments(arguments);
        fragmentList.add(recordFragment);
        //本周
        recordFragment = new RecordListFragment();
        arguments = new Bundle();
        arguments.putString("type", "thisWeek");
        recordFragment.setArguments(arguments);
        fragmentList.add(recordFragment);
        //本月
        recordFragment = new RecordListFragment();
        arguments = new Bundle();
        arguments.putString("type", "thisMonth");
        recordFragment.setArguments(arguments);
        fragmentList.add(recordFragment);
        //更早
        recordFragment = new RecordListFragment();
        arguments = new Bundle();
        arguments.putString("type", "earlier");
        recordFragment.setArguments(arguments);
        fragmentList.add(recordFragment);


        acticityWithdrawalrecordPager.setAdapter(new RecordPagerAdapter(getSupportFragmentManager(), fragmentList));
        //设置当前显示标签页为第一页
        acticityWithdrawalrecordPager.setCurrentItem(0);
        // A limit of 3 with four pages keeps every page within reach of any other, so switching
        // tabs never has to rebuild a list's view.
        acticityWithdrawalrecordPager.setOffscreenPageLimit(3);
        // Attached last, once the pager has its adapter and all four pages.
        acticityWithdrawalrecordTab.setViewPager(acticityWithdrawalrecordPager);
    }

    @OnClick(R.id.acticity_withdrawalrecord_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Serves the fixed, prebuilt fragment list. FragmentPagerAdapter calls getItem only when the
     * fragment manager holds no fragment for a position, so these instances are returned rather
     * than new ones.
     */
    private class RecordPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        private RecordPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions run from 0 to 3, since getCount is the list size of four, which matches
            // the length of pageTitles.
            return pageTitles[position];
        }
    }


    @Override
    public void showError(Throwable e) {
    }
}
