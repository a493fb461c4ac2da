/*
 * Screen that shows goods grouped by category in swipeable tabs. initData sets the toolbar title
 * from the "title" intent extra and asks OutRushedPresenter for categories. ClassifiesCallback
 * then calls showClassifies, which builds one OutRushedFragment per category and wires the pager
 * to the tab layout. Each fragment receives its category id through the "cid" argument and loads
 * its own goods.
 */
package com.obrinex.fanliapp.ui.main.mall.outRushed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.GoodsFragmentPagerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;
import com.obrinex.fanliapp.ui.main.mall.outRushed.outRushedFragment.OutRushedFragment;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.obrinex.fanliapp.view.MySlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class OutRushedActivity extends BaseActivity<OutRushedView, OutRushedPresenter>implements
        OutRushedView {


    @BindView(R.id.tool_bar)
    ImmerseToolBar toolBar;

    @BindView(R.id.out_rushed_tabLayout)
    MySlidingTabLayout outRushedTabLayout;
    @BindView(R.id.out_rushed_pager)
    ViewPager outRushedPager;

/**
 * Scratch values of the showClassifies loop; after it they hold the last category's id and
 * fragment.
 */
private int categoryId;
    private OutRushedFragment fragment;

    @Override
    protected OutRushedPresenter createPresenter() {
        return new OutRushedPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_rushed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setupImmerseBar(toolBar);
        actionBar.reset()
                .setTitle(getIntent().getStringExtra("title"))
                .setLeftImage(R.mipmap.icon_back)
                .setLeftClickListener(new FinishOnClickListener(this));
        // The answer arrives asynchronously through ClassifiesCallback, which drops it if this
        // view is gone.
        getPresenter().loadClassifies(1);
    }
    @Override
    public void showClassifies(int page, String message, List<ConfigGoodsClassifiesBean> model) {

        // One page per goods category
        List<Fragment> fragmentList = new ArrayList<>();
        // Fragments follow the order of categories in the response, and the adapter receives the
        // same model list. An empty model yields a pager with no pages.
        for (int i = 0;i<model.size();i++){
            categoryId = model.get(i).getCid();
            fragment = new OutRushedFragment();
            Bundle bundle=new Bundle();
            bundle.putInt("cid",categoryId);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        outRushedPager.setAdapter(new GoodsFragmentPagerAdapter(getSupportFragmentManager(),fragmentList,model));
        outRushedPager.setCurrentItem(0);
        // ViewPager raises values below 1 to 1, so one neighbouring page on each side stays
        // loaded.
        outRushedPager.setOffscreenPageLimit(0);
        outRushedTabLayout.setViewPager(outRushedPager);

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
