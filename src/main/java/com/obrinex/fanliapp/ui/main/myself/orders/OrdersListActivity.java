/*
 * Shows one order list in four tabs, one per settlement status. initData reads the "type" extra
 * and uses it to pick the toolbar title. It then builds four RecordListFragment pages, each given
 * an arguments Bundle with its tkStatus (0 to 3) and that same type, and hands them to a pager
 * adapter whose titles come from tabTitles by position. The tab strip is attached to the pager
 * last. The presenter holds no logic of its own, and showError does nothing; errors are handled
 * inside each page.
 */
package com.obrinex.fanliapp.ui.main.myself.orders;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.ui.main.myself.orders.record.RecordListFragment;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.obrinex.fanliapp.view.MySlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 省钱记录（订单列表）
 */
public class OrdersListActivity extends BaseActivity<OrdersListView,
        OrdersListPresenterImpl> implements OrdersListView {

    @BindView(R.id.toolBar) ImmerseToolBar toolBar;
    @BindView(R.id.activity_orders_tab) MySlidingTabLayout activityOrdersTab;
    @BindView(R.id.activity_orders_pager) ViewPager activityOrdersPager;

    /**
     * Set only from the intent's "type" extra; "my" selects the personal title, and any other
     * value, including null, selects the team title.
     */
    private String orderType;
    /**
     * Indexed by pager position, so entry i must describe the page built with tkStatus i; the four
     * titles match the four fragments built below.
     */
    private String[] tabTitles = {"全部订单", "即将到账", "已到账", "失效订单"};
    /**
     * Both this field and bundle below are reused as scratch for each of the four pages; after
     * initData they refer to the last page built, tkStatus 3.
     */
    private RecordListFragment currentFragment ;
    private Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orders_list;
    }

    @Override
    protected OrdersListPresenterImpl createPresenter() {
        return new OrdersListPresenterImpl(this);
    }

    @Override
    protected void initData() {
        // Read before the toolbar is set up because the title choice and every page's arguments
        // depend on it.
        orderType = this.getIntent().getStringExtra("type");
        setupImmerseBar(toolBar);
        actionBar.reset().setTitle("my".equals(orderType) ? "我的订单" : "团队订单")  // 设置标题
                .setLeftImage(R.drawable.arrow_left_white_32 )   // 设置左侧返回键
                .setLeftClickListener(new BackClickListener(this))
                .setRightImage(R.drawable.ic_service) // 设置右侧客服键
                .setRightClickListener(new ServiceClickListener(this));

        // Order of insertion is the page order: tkStatus 0, 1, 2, 3 at positions 0, 1, 2, 3, which
        // getPageTitle relies on.
        List<Fragment> fragments = new ArrayList<>();
        bundle = new Bundle();
        // A new Bundle is made per page so each fragment keeps its own tkStatus;
        // RecordListFragment.setArguments copies both values into its fields at once.
        bundle.putInt("tkStatus", 0);
        bundle.putString("type", orderType); // 0-全部订单
        currentFragment = new RecordListFragment();
        currentFragment.setArguments(bundle);
        fragments.add(currentFragment);

        bundle = new Bundle();
        bundle.putInt("tkStatus", 1);
        bundle.putString("type", orderType);// 1-即将到账
        currentFragment = new RecordListFragment();
        currentFragment.setArguments(bundle);
        fragments.add(currentFragment);

        bundle = new Bundle();
        bundle.putInt("tkStatus", 2);
        bundle.putString("type", orderType);// 2-已到账
        currentFragment = new RecordListFragment();
        currentFragment.setArguments(bundle);
        fragments.add(currentFragment);

        bundle = new Bundle();
        bundle.putInt("tkStatus", 3);
        bundle.putString("type", orderType);// 3-失效订单
        currentFragment = new RecordListFragment();
        currentFragment.setArguments(bundle);
        fragments.add(currentFragment);

        // The list is kept by reference, so getCount is 4 and getItem returns these exact
        // instances.
        activityOrdersPager.setAdapter(new OrdersPagerAdapter(getSupportFragmentManager(), fragments));
        activityOrdersPager.setCurrentItem( 0);
        // A limit of 5 exceeds the four pages, so every page is created and kept alive rather than
        // being destroyed and rebuilt as the user swipes.
        activityOrdersPager.setOffscreenPageLimit(5); // 设置缓存页面个数
        activityOrdersTab.setViewPager(activityOrdersPager);
    }

   /**
    * Serves the prebuilt fragment list as pages and takes titles from the outer tabTitles array by
    * the same position.
    */
   private class OrdersPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        private OrdersPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
            // Throws ArrayIndexOutOfBoundsException if the fragment list ever grows past the four
            // titles.
            return tabTitles[position];
        }
    }

    /**
     * Left empty; each RecordListFragment reports its own request failures.
     */
    @Override
    public void showError(Throwable e) {
    }
}
