/*
 * Shows a goods screen with three parts: a header of the first three sales items, a tab pager of
 * per-category fragments, and a countdown that reloads the sales goods every ten seconds. initData
 * starts both presenter loads and the first timer, and the presenter's callbacks answer through
 * showClassifies and showSalesGoods. The label, pager, tab layout and more icon are
 * package-visible so the helper listeners and the timer can reach them. Each restart replaces
 * countDownTimer, so cancelling it affects the current timer.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.GoodsFragmentPagerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;
import com.obrinex.fanliapp.bean.MobileGoodsGetSalesGoodsList2Bean;
import com.obrinex.fanliapp.ui.main.mall.todayNewUp.todayFragment.TodayNewUpFragment;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.obrinex.fanliapp.view.MySlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class TodayNewUpActivity extends BaseActivity<TodayNewUpView, TodayNewUpPresenter> implements TodayNewUpView {
    @BindView(R.id.toolBar)
    ImmerseToolBar toolBar;
    @BindView(R.id.today_tabLayout)
    MySlidingTabLayout todayTabLayout;
    @BindView(R.id.today_more)
    ImageView todayMore;
    @BindView(R.id.today_image_1)
    ImageView todayImage1;
    @BindView(R.id.today_price_1)
    TextView todayPrice1;
    @BindView(R.id.today_price_2)
    TextView todayPrice2;
    @BindView(R.id.today_image_3)
    ImageView todayImage3;
    @BindView(R.id.today_price_3)
    TextView todayPrice3;
    @BindView(R.id.today_image_2)
    ImageView todayImage2;

    private TodayNewUpFragment fragment;

    private int cid = 0;
    @BindView(R.id.today_ten_refresh)
    TextView todayTenRefresh;
    @BindView(R.id.today_ll1)
    LinearLayout todayLl1;
    @BindView(R.id.today_ll2)
    LinearLayout todayLl2;
    @BindView(R.id.today_ll3)
    LinearLayout todayLl3;
    @BindView(R.id.today_pager)
    ViewPager todayPager;

    private CountDownTimer countDownTimer;
    @BindView(R.id.today_scroll)
    CoordinatorLayout todayScroll;

    @Override
    protected TodayNewUpPresenter createPresenter() {
        lightStatusBar = false;
        return new TodayNewUpPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_new_up;
    }

    @Override
    protected void initData() {
        setupImmerseBar(toolBar);

        // The title comes from the "title" intent extra, and the back arrow finishes the activity.
        actionBar.reset().setTitle(getIntent().getStringExtra("title")).setLeftImage(R.mipmap.icon_back_dark).setLeftClickListener(new FinishClickListener(this));
        actionBar.getActionbarTitle().setTextColor(getResources().getColor(R.color.title_text_dark));
        toolBar.setBackgroundRes(R.color.white);

        // Requests category type 1 for the tabs, then the sales goods for the header, then starts
        // the ten-second countdown.
        getPresenter().loadClassifies(1);
        getPresenter().loadSalesGoods();
        startCountDown();
    }

    public void startCountDown() {
        // The timer runs 10000 ms in total with 1000 ms ticks. Each new timer is stored in
        // countDownTimer, so onViewClicked and onDestroy cancel the latest one.
        countDownTimer = new RefreshCountDownTimer(this, 10000, 1000);
        countDownTimer.start();
    }

    @Override
    public void showSalesGoods(int what, String errmsg, List<MobileGoodsGetSalesGoodsList2Bean> salesGoodsBeanList) {
        // the header shows the first three goods
        if (salesGoodsBeanList.size() > 2) {
            // Lists with fewer than three items skip this whole block, so the header keeps what it
            // showed before and the listeners' fixed indexes 0, 1 and 2 exist. Glide loads each
            // item's picture URL into the matching image as a bitmap.
            com.bumptech.glide.RequestBuilder<Bitmap> firstImageRequest = com.bumptech.glide.Glide.with(this).asBitmap();
            firstImageRequest.load(salesGoodsBeanList.get(0).getItemPictUrl());
            firstImageRequest.into(todayImage1);
            com.bumptech.glide.RequestBuilder<Bitmap> secondImageRequest = com.bumptech.glide.Glide.with(this).asBitmap();
            secondImageRequest.load(salesGoodsBeanList.get(1).getItemPictUrl());
            secondImageRequest.into(todayImage2);
            com.bumptech.glide.RequestBuilder<Bitmap> thirdImageRequest = com.bumptech.glide.Glide.with(this).asBitmap();
            thirdImageRequest.load(salesGoodsBeanList.get(2).getItemPictUrl());
            thirdImageRequest.into(todayImage3);

            // String concatenation turns the price value into text for setText.
            todayPrice1.setText(salesGoodsBeanList.get(0).getItemPrice() + "");
            todayPrice2.setText(salesGoodsBeanList.get(1).getItemPrice() + "");
            todayPrice3.setText(salesGoodsBeanList.get(2).getItemPrice() + "");

            // Each header cell gets a new listener holding the current list, so every refresh
            // replaces the previous listeners.
            todayLl1.setOnClickListener(new FirstGoodsClickListener(this, salesGoodsBeanList));

            todayLl2.setOnClickListener(new SecondGoodsClickListener(this, salesGoodsBeanList));

            todayLl3.setOnClickListener(new ThirdGoodsClickListener(this, salesGoodsBeanList));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the today_refresh click handler through the generated
        // TodayNewUpActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.today_refresh)
    public void onViewClicked(View view) {
        // Manual refresh reloads the goods, resets the label, cancels the running timer and starts
        // a new one, so the ten seconds count again from the click. Cancelling first keeps the old
        // timer from also reaching onFinish and triggering a second reload.
        if (view.getId() == R.id.today_refresh) {
            getPresenter().loadSalesGoods();
            todayTenRefresh.setText("10s后刷新");
            countDownTimer.cancel();
            startCountDown();

        }
    }

    @Override
    public void showClassifies(int what, String errmsg, List<ConfigGoodsClassifiesBean> classifiesList) {
        // Builds one TodayNewUpFragment per category, each given its category id under the "cid"
        // argument key. After the loop, the cid and fragment fields hold the last category's
        // values.
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < classifiesList.size(); i++) {
            cid = classifiesList.get(i).getCid();
            fragment = new TodayNewUpFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("cid", cid);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        GoodsFragmentPagerAdapter adapter = new GoodsFragmentPagerAdapter(getSupportFragmentManager(), fragments, classifiesList);
        todayPager.setAdapter(adapter);
        todayPager.setCurrentItem(0);
        todayPager.setOffscreenPageLimit(1);
        todayTabLayout.setViewPager(todayPager);
        // With more than two categories, the list handed to the popup drops its first and last
        // entries. For example, five categories leave the middle three.
        if (classifiesList.size() > 2) {
            classifiesList.remove(0);
            classifiesList.remove(classifiesList.size() - 1);

        }
        todayMore.setOnClickListener(new MoreClickListener(this, classifiesList));
    }

    @Override
    public void showError(Throwable error) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
