/*
 * Drives the mall home screen: it binds the layout's views, asks MallPresenter for the home
 * configuration, and spreads the result over several sections that each show or hide themselves.
 * initData sets up the activities grid and refresh listener and then calls requestHomeConfig; the
 * presenter answers through showMobileConfig, which runs the bind methods one after another.
 * activitiesAdapter is created in initData before the request goes out, so bindActivities can fill
 * it when the answer arrives. countDownTimer is shared by bindFreeTops, startCountdown and
 * onDestroyView. Each time the fragment becomes visible again it asks for banner pictures and may
 * post a guide event; the first returned picture is shown as a dialog.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.ConfigActivitiesRecyclerAdapter;
import com.obrinex.fanliapp.adapter.GoodsFragmentPagerAdapter;
import com.obrinex.fanliapp.adapter.TimeFreeRecyclerAdapter;
import com.obrinex.fanliapp.base.BaseFragment;
import com.obrinex.fanliapp.bean.ConfigBannerPicBean;
import com.obrinex.fanliapp.bean.ConfigBean;
import com.obrinex.fanliapp.bean.ConfigFreeTopsBean;
import com.obrinex.fanliapp.bean.ConfigFreeTopsDataBean;
import com.obrinex.fanliapp.bean.ConfigGoodsClassifiesBean;
import com.obrinex.fanliapp.dialog.DialogMembersSection;
import com.obrinex.fanliapp.result.MobileConfigHomeResult;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.ui.main.mall.goods.GoodsFragment;
import com.obrinex.fanliapp.helper.AppFlagPrefs;
import com.obrinex.fanliapp.helper.BannerImageLoader;
import com.obrinex.fanliapp.helper.DateUtils;
import com.obrinex.fanliapp.helper.ScreenUtil;
import com.obrinex.fanliapp.helper.StatusBarUtils;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.view.GridSpacingItemDecoration;
import com.obrinex.fanliapp.view.MyBanner;
import com.obrinex.fanliapp.view.MySlidingTabLayout;
import com.obrinex.fanliapp.view.UIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements MallView so the presenter can hand results back through showMobileConfig and
 * showBannerPics; the presenter itself comes from createPresenter.
 */
public class MallFragment extends BaseFragment<MallView, MallPresenter> implements MallView {
    @BindView(R.id.fragment_mall_coordinator)
    CoordinatorLayout fragmentMallCoordinator;
    @BindView(R.id.mall_refresh)
    SwipeRefreshLayout mallRefresh;
    @BindView(R.id.fragment_mall_search)
    LinearLayout fragmentMallSearch;
    @BindView(R.id.mall_history)
    ImageView mallHistory;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.mall_banner_viewpager)
    MyBanner homeBannerViewPager;
    /**
     * Tracks the banner's own inner ViewPager, which bindBanners attaches only after the banner
     * has been started.
     */
    @BindView(R.id.indicator4)
    UIndicator indicator4;
    @BindView(R.id.mall_time_free_recycler)
    RecyclerView mallTimeFreeRecycler;
    /**
     * The countdown label and the hour, minute and second views below; bindFreeTops hides the five
     * digit and separator views and rewrites this label once the free window has ended.
     */
    @BindView(R.id.mall_time_text)
    TextView mallTimeText;
    @BindView(R.id.mall_time_h)
    TextView mallTimeH;
    @BindView(R.id.mall_time_hm)
    TextView mallTimeHM;
    @BindView(R.id.mall_time_m)
    TextView mallTimeM;
    @BindView(R.id.mall_time_ms)
    TextView mallTimeMS;
    @BindView(R.id.mall_time_s)
    TextView mallTimeS;
    @BindView(R.id.ll_xianshi)
    LinearLayout mallLlXianShi;

    /**
     * Brand, bargain and 30-caps entries get their click listeners from bindDayShoppings according
     * to each config's type (5, 7 and 6), not according to its position in the list.
     */
    @BindView(R.id.mall_brand)
    RelativeLayout mallBrand;
    @BindView(R.id.mall_bargain)
    RelativeLayout mallBargain;

    @BindView(R.id.mall_day_will_around)
    RelativeLayout mallDayWillAround;
    /**
     * The "one" slot is filled from config index 2 and the "three" slot from index 0, so the slot
     * names run opposite to the list order.
     */
    @BindView(R.id.mall_around_one_iv)
    ImageView mallDayWillAroundOneIv;
    @BindView(R.id.mall_around_one_tv_1)
    TextView mallDayWillAroundOneTv1;
    @BindView(R.id.mall_around_one_tv_2)
    TextView mallDayWillAroundOneTv2;
    @BindView(R.id.mall_around_two_iv)
    ImageView mallDayWillAroundTwoIv;
    @BindView(R.id.mall_around_two_tv_1)
    TextView mallDayWillAroundTwoTv1;
    @BindView(R.id.mall_around_two_tv_2)
    TextView mallDayWillAroundTwoTv2;
    @BindView(R.id.mall_around_three_iv)
    ImageView mallDayWillAroundThreeIv;
    @BindView(R.id.mall_around_three_tv_1)
    TextView mallDayWillAroundThreeTv1;
    @BindView(R.id.mall_around_three_tv_2)
    TextView mallDayWillAroundThreeTv2;
    @BindView(R.id.mall_caps)
    RelativeLayout mall30Caps;

    @BindView(R.id.mall_ping_recycler)
    RecyclerView mallPingRecycler;
    @BindView(R.id.mall_tab_layout)
    MySlidingTabLayout mallTabLayout;
    @BindView(R.id.mall_goods_viewpager)
    ViewPager mallGoodsViewPager;

    /**
     * Column slots 1 to 4 take their icons and titles from config indexes 0 to 3, but their click
     * listeners are chosen by each config's type value 1 to 4.
     */
    @BindView(R.id.mall_columns_ll1)
    LinearLayout mallColumnsLl1;
    @BindView(R.id.mall_columns_iv1)
    ImageView columnsIv1;
    @BindView(R.id.mall_columns_tv1)
    TextView columnsTv1;

    @BindView(R.id.mall_columns_ll2)
    LinearLayout mallColumnsLl2;
    @BindView(R.id.mall_columns_iv2)
    ImageView columnsIv2;
    @BindView(R.id.mall_columns_tv2)
    TextView columnsTv2;

    @BindView(R.id.mall_columns_ll3)
    LinearLayout mallColumnsLl3;
    @BindView(R.id.mall_columns_iv3)
    ImageView columnsIv3;
    @BindView(R.id.mall_columns_tv3)
    TextView columnsTv3;

    @BindView(R.id.mall_columns_ll4)
    LinearLayout mallColumnsLl4;
    @BindView(R.id.mall_columns_iv4)
    ImageView columnsIv4;
    @BindView(R.id.mall_columns_tv4)
    TextView columnsTv4;

    @BindView(R.id.mall_ll)
    LinearLayout mallLl;
    /**
     * Container for the whole four-column row; bindColumns hides it when fewer than four configs
     * arrive.
     */
    @BindView(R.id.mall_ll_zl)
    LinearLayout mallLlZL;

    @BindView(R.id.rl_recycler_top)
    RelativeLayout rlRecyclerTop;
    /**
     * Header picture of the activities section, loaded from the first activity config; that entry
     * is dropped before the rest reach the grid adapter.
     */
    @BindView(R.id.mall_ping_title_pic)
    ImageView mallPingTitlePic;

    @BindView(R.id.fragment_mall_search_top)
    LinearLayout fragmentMallSearchTop;

    @BindView(R.id.ll_recycler_ping)
    LinearLayout llRecyclerPing;

    /**
     * Used only as the loop variable while building goods pages; afterwards it holds the cid of
     * the last classify.
     */
    private int currentCid = 0;


    /**
     * Created once in initData and reused by every bindActivities call, which only replaces its
     * data.
     */
    private ConfigActivitiesRecyclerAdapter activitiesAdapter;
    private GoodsFragment goodsFragment;
    private GoodsFragmentPagerAdapter goodsPagerAdapter;
    private List<Fragment> goodsFragments;
    /**
     * Only one timer runs at a time: startCountdown cancels the old one and onDestroyView cancels
     * it and clears the field.
     */
    private FreeCountDownTimer countDownTimer;

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showMobileConfig(int code, String message, MobileConfigHomeResult mobileConfigHomeResult) {
        // Every bind method does its own null and size checks, so a missing section only hides or
        // skips that part of the screen. bindActivities removes the first element of the list it
        // receives.
        bindGoodsClassifies(mobileConfigHomeResult.getConfigGoodsClassifies());
        bindDayShoppings(mobileConfigHomeResult.getConfigDayShoppings());
        bindActivities(mobileConfigHomeResult.getConfigActivities());
        bindFreeTops(mobileConfigHomeResult.getConfigFreeTops());
        bindColumns(mobileConfigHomeResult.getConfigColumns());
        bindBanners(mobileConfigHomeResult.getConfigBannerPic());
    }

    @Override
    public void showBannerPics(List<ConfigBannerPicBean> configBannerPicBeans) {
        if (configBannerPicBeans.size() > 0) {
            ConfigBannerPicBean bannerPicBean = configBannerPicBeans.get(0);
            DialogMembersSection.newInstance(getContext(), bannerPicBean.getMainPicUrl(), bannerPicBean.getGotoUrl(), bannerPicBean.getHomeType()).show(getFragmentManager(), null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    protected void initData() {
        // Both search bars are padded by the status-bar height so their content sits below the
        // status bar.
        fragmentMallSearchTop.setPadding(0, ScreenUtil.getStatusBarHeight(getActivity()), 0, 0);
        fragmentMallSearch.setPadding(0, ScreenUtil.getStatusBarHeight(getActivity()), 0, 0);
        //监听appbar的偏移量
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        mallPingRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        // Two columns with 10 dp spacing; at density 3.0 dpToPx gives 10 * 3 + 0.5 = 30.5, which
        // truncates to 30 px between cells.
        mallPingRecycler.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(getActivity(), 10), true));
        // Must exist before requestHomeConfig runs, because bindActivities only swaps the data of
        // this adapter.
        activitiesAdapter = new ConfigActivitiesRecyclerAdapter(getActivity());
        mallPingRecycler.setAdapter(activitiesAdapter);

        mallRefresh.setOnRefreshListener(new MallRefreshListener(this));
        // Loads the configuration once the views and listeners are ready; the result arrives later
        // in showMobileConfig.
        requestHomeConfig();
    }


    /**
     * 请求首页配置
     */
    public void requestHomeConfig() {
        // Read fresh on every request, so a refresh uses whatever authorization is currently
        // stored.
        String authorization = UserPrefs.getAuthorization(getContext());
        getPresenter().loadMobileConfig(authorization);
    }


    // 绘制每日必逛
    public void bindDayShoppings(List<ConfigBean> configs) {
        // At least three configs are required because indexes 0 to 2 are read directly; extra
        // entries only take part in the click-listener loop below.
        if (configs != null && configs.size() >= 3) {
            mallDayWillAround.setVisibility(View.VISIBLE);
            RequestBuilder<Bitmap> requestBuilder3 = Glide.with(getActivity()).asBitmap();
            requestBuilder3.load(configs.get(0).getHomeIcon());
            requestBuilder3.into(new MallAroundThreeImageTarget(this));
            mallDayWillAroundThreeTv1.setText(configs.get(0).getHomeTitle());
            mallDayWillAroundThreeTv2.setText(configs.get(0).getHomeContent());

            RequestBuilder<Bitmap> requestBuilder2 = Glide.with(getActivity()).asBitmap();
            requestBuilder2.load(configs.get(1).getHomeIcon());
            requestBuilder2.into(new MallAroundTwoImageTarget(this));
            mallDayWillAroundTwoTv1.setText(configs.get(1).getHomeTitle());
            mallDayWillAroundTwoTv2.setText(configs.get(1).getHomeContent());

            RequestBuilder<Bitmap> requestBuilder1 = Glide.with(getActivity()).asBitmap();
            requestBuilder1.load(configs.get(2).getHomeIcon());
            requestBuilder1.into(new MallAroundOneImageTarget(this));
            mallDayWillAroundOneTv1.setText(configs.get(2).getHomeTitle());
            mallDayWillAroundOneTv2.setText(configs.get(2).getHomeContent());

            // 按 homeType 和 type 设置点击事件
            for (int i = 0; i < configs.size(); i++) {
                if (configs.get(i).getHomeType() == 1) {
                    switch (configs.get(i).getType()) {
                        case 5:
                            mallBrand.setOnClickListener(new BrandListClickListener(this));
                            break;
                        case 6:
                            mall30Caps.setOnClickListener(new CapsSearchClickListener(this));
                            break;
                        case 7:
                            mallBargain.setOnClickListener(new BargainSearchClickListener(this));
                            break;
                    }
                } else if (configs.get(i).getHomeType() == 2) {
                    switch (configs.get(i).getType()) {
                        case 5:
                            mallBrand.setOnClickListener(new ConfigItemClickListener(this, configs, i));
                            break;
                        case 6:
                            mall30Caps.setOnClickListener(new ConfigItemClickListenerTwo(this, configs, i));
                            break;
                        case 7:
                            mallBargain.setOnClickListener(new ConfigItemClickListenerThree(this, configs, i));
                            break;
                    }
                } else {
                    switch (configs.get(i).getType()) {
                        case 5:
                            mallBrand.setOnClickListener(new BrandListClickListener(this));
                            break;
                        case 6:
                            mall30Caps.setOnClickListener(new CapsSearchClickListener(this));
                            break;
                        case 7:
                            mallBargain.setOnClickListener(new BargainSearchClickListener(this));
                            break;
                    }
                }
            }

        } else {
            // A null list, or one with fewer than three entries, hides the whole daily section.
            mallDayWillAround.setVisibility(View.GONE);
        }

    }


    /**
     * Rebuilds the goods pager from scratch each time: one GoodsFragment per classify, carrying
     * that classify's cid under the "cid" argument key.
     */
    public void bindGoodsClassifies(List<ConfigGoodsClassifiesBean> configGoodsClassifiesList) {

        // Without classifies both the tab strip and the pager are hidden. An empty list still
        // shows them, but with no pages.
        if (configGoodsClassifiesList == null) {
            mallTabLayout.setVisibility(View.GONE);
            mallGoodsViewPager.setVisibility(View.GONE);
            return;
        }
        mallTabLayout.setVisibility(View.VISIBLE);
        mallGoodsViewPager.setVisibility(View.VISIBLE);
        //首页商品列表fragment
        goodsFragments = new ArrayList<>();
        for (int i = 0; i < configGoodsClassifiesList.size(); i++) {
            currentCid = configGoodsClassifiesList.get(i).getCid();
            goodsFragment = new GoodsFragment();
            Bundle args = new Bundle();
            args.putInt("cid", currentCid);
            goodsFragment.setArguments(args);
            goodsFragments.add(goodsFragment);
        }

        // The fragment list and the classify list are passed together and line up by index, so
        // page i belongs to classify i. Using the child fragment manager ties the pages to this
        // fragment.
        goodsPagerAdapter = new GoodsFragmentPagerAdapter(getChildFragmentManager()
                , goodsFragments, configGoodsClassifiesList);
        mallGoodsViewPager.setAdapter(goodsPagerAdapter);
        mallGoodsViewPager.setCurrentItem(0);
        // Keeps one page on each side of the current page alive while swiping.
        mallGoodsViewPager.setOffscreenPageLimit(1);
        // Binds the tabs after the adapter is set, so the tab layout sees the final page set.
        mallTabLayout.setViewPager(mallGoodsViewPager);

    }

    /**
     * Holds the ButterKnife binding created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned by the base class; those fields must not
        // be touched before this call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the timer is cancelled and cleared so that no ticks keep running once
        // the views are released.
        unbinder.unbind();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Acts only when the fragment becomes visible: it asks for five banner pictures, whose
        // first entry ends up in showBannerPics, and restores this screen's status-bar colour.
        if (!hidden) {

            getPresenter().loadBannerPics(5);
            StatusBarUtils.setStatusBarColor(getActivity(), getResources().getColor(R.color.c_eb2827));

            if (!hidden && AppFlagPrefs.isMallFlag(getActivity())) {
                // When the mall flag is set, the guide event is posted 200 ms later on the
                // recycler's queue, which gives the layout time to settle.
                mallTimeFreeRecycler.postDelayed(new GuideEventPoster(this), 200);
            }

        }

    }


    @OnClick({R.id.mall_ll_image, R.id.mall_history, R.id.mall_ll_80_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mall_ll_80_image:
                ActivityNavigator.startMoreActivity(getActivity());
                break;
            case R.id.mall_history:
            // The search field and the history icon both open the same search screen.
            case R.id.mall_ll_image:
                ActivityNavigator.startHomeSearchActivity(getActivity());
                break;
        }
    }

    public void bindColumns(List<ConfigBean> configs) {
        // Needs four or more configs, because indexes 0 to 3 feed the four icons and titles.
        if (configs != null && configs.size() >= 4) {
            mallLlZL.setVisibility(View.VISIBLE);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(getActivity()).asBitmap();
            requestBuilder.load(configs.get(0).getHomeIcon());
            requestBuilder.into(new ColumnIconTarget(this));
            columnsTv1.setText(configs.get(0).getHomeTitle());

            RequestBuilder<Bitmap> requestBuilder1 = Glide.with(getActivity()).asBitmap();
            requestBuilder1.load(configs.get(1).getHomeIcon());
            requestBuilder1.into(new ColumnTwoBitmapTarget(this));
            columnsTv2.setText(configs.get(1).getHomeTitle());

            RequestBuilder<Bitmap> requestBuilder2 = Glide.with(getActivity()).asBitmap();
            requestBuilder2.load(configs.get(2).getHomeIcon());
            requestBuilder2.into(new ColumnThreeBitmapTarget(this));
            columnsTv3.setText(configs.get(2).getHomeTitle());

            RequestBuilder<Bitmap> requestBuilder3 = Glide.with(getActivity()).asBitmap();
            requestBuilder3.load(configs.get(3).getHomeIcon());
            requestBuilder3.into(new ColumnFourBitmapTarget(this));
            columnsTv4.setText(configs.get(3).getHomeTitle());

            for (int i = 0; i < configs.size(); i++) {
                // homeType 1 goes through bindColumnClick, which sets the same Open listeners as
                // the final branch. Only homeType 2 uses the other listener set. Example: a config
                // at index 3 with type 1 and homeType 2 gives column 1 a
                // ConfigShortcutClickListener pointing at index 3.
                if (configs.get(i).getHomeType() == 1) {
                    bindColumnClick(configs, i);

                } else if (configs.get(i).getHomeType() == 2) {
                    switch (configs.get(i).getType()) {
                        case 1:
                            mallColumnsLl1.setOnClickListener(new ConfigShortcutClickListener(this, configs, i));
                            break;
                        case 2:
                            mallColumnsLl2.setOnClickListener(new ConfigItemClickListener2(this, configs, i));
                            break;
                        case 3:
                            mallColumnsLl3.setOnClickListener(new ConfigEntryClickListener(this, configs, i));
                            break;
                        case 4:
                            mallColumnsLl4.setOnClickListener(new ConfigLinkClickListener(this, configs, i));
                            break;
                    }


                } else {
                    switch (configs.get(i).getType()) {
                        case 1:
                            mallColumnsLl1.setOnClickListener(new ConfigOpenPrimaryListener(this, configs, i));
                            break;
                        case 2:
                            mallColumnsLl2.setOnClickListener(new ConfigOpenSecondaryListener(this, configs, i));
                            break;
                        case 3:
                            mallColumnsLl3.setOnClickListener(new ConfigOpenTertiaryListener(this, configs, i));
                            break;
                        case 4:
                            mallColumnsLl4.setOnClickListener(new ConfigOpenQuaternaryListener(this, configs, i));
                            break;
                    }
                }
            }
        } else {
            // A null list, or one with fewer than four entries, hides the column row.
            mallLlZL.setVisibility(View.GONE);
        }

    }


    // 轮播
    public void bindBanners(List<ConfigBannerPicBean> config) {
        // Only null hides the banner; an empty list leaves it visible and starts it with no
        // images.
        if (config != null) {
            homeBannerViewPager.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            for (int i = 0; i < config.size(); i++) {
                images.add(config.get(i).getMainPicUrl());
            }
            // The image URLs keep the order of the config list, so banner position i matches
            // config i when MallBannerClickListener receives the list.
            homeBannerViewPager.setImages(images)
                    .setImageLoader(new BannerImageLoader())
                    .setBannerStyle(0)
                    .start();
            indicator4.setViewPager(homeBannerViewPager.viewPager);

            //轮播图点击
            homeBannerViewPager.setOnBannerListener(new MallBannerClickListener(this, config));
        } else {
            homeBannerViewPager.setVisibility(View.GONE);
        }
    }

    // 绘制活动部分
    public void bindActivities(List<ConfigBean> configs) {
        // Needs more than one entry, because the first entry is the section header and the rest
        // are grid cards. Example: 5 configs give one header and 4 cards. For null, 0 or 1 entries
        // nothing is changed, not even the visibility.
        if (configs != null && configs.size() > 1) {
            llRecyclerPing.setVisibility(View.VISIBLE);
            rlRecyclerTop.setVisibility(View.VISIBLE);
            // Must run before remove(0): showTitlePic reads the header at index 0 and copies the
            // full list for its click listener.
            showTitlePic(configs);
            // Changes the caller's list in place, so after this call the list passed in from
            // showMobileConfig no longer holds the header.
            configs.remove(0);
            activitiesAdapter.setNewData(configs);
            activitiesAdapter.setListener(new ActivityItemClickListener(this));
        }
    }

    private void showTitlePic(List<ConfigBean> configs) {
        // The image type is compared as a string. Only "2" loads the header as an animated GIF;
        // every other value loads a still bitmap.
        String imageType = String.valueOf(configs.get(0).getImageType());
        if (!"2".equals(imageType)) {
            RequestBuilder<Bitmap> builder = Glide.with(getActivity()).asBitmap();
            builder.load(configs.get(0).getHomeIcon());
            builder.into(mallPingTitlePic);
        } else {
            RequestBuilder<GifDrawable> builder = Glide.with(getActivity()).asGif();
            builder.load(configs.get(0).getHomeIcon());
            builder.into(mallPingTitlePic);
        }
        // Gets a copy taken before the header is removed, so this listener still sees index 0 as
        // the header.
        mallPingTitlePic.setOnClickListener(new HomeTypeClickListener(this, new ArrayList<>(configs)));
    }

    // 绘制限时免单
    public void bindFreeTops(ConfigFreeTopsBean freeTops) {
        // Without free-top data both the label row and the product strip are hidden.
        if (freeTops != null) {
            List<ConfigFreeTopsDataBean> datas = freeTops.getData();
            SimpleDateFormat sdf = new SimpleDateFormat();
            // The end time is parsed with Long.valueOf, which throws NumberFormatException on a
            // non-numeric string. A positive difference in seconds starts the countdown; zero or
            // less shows the ended text instead.
            long diff = DateUtils.dateDiffInSeconds(sdf, Long.valueOf(freeTops.getEndTime()), System.currentTimeMillis());
            if (diff > 0) {
                startCountdown(diff);
            } else {
                mallTimeH.setVisibility(View.GONE);
                mallTimeM.setVisibility(View.GONE);
                mallTimeS.setVisibility(View.GONE);
                mallTimeHM.setVisibility(View.GONE);
                mallTimeMS.setVisibility(View.GONE);
                mallTimeText.setText("免单时间已结束");
            }
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
            //这里用线性显示 类似于listview
            linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            mallTimeFreeRecycler.setLayoutManager(linearLayoutManager1);
            // A new adapter is created on every call, so a refresh replaces the old one together
            // with its click listener.
            TimeFreeRecyclerAdapter adapter = new TimeFreeRecyclerAdapter(getActivity());
            mallTimeFreeRecycler.setAdapter(adapter);
            adapter.setNewData(datas);
            adapter.setListener(new TimeFreeItemClickListener(this));
        } else {

            mallLlXianShi.setVisibility(View.GONE);
            mallTimeFreeRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * A new timer is started on every call; any previous timer is cancelled first.
     */
    public void startCountdown(long diff) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new FreeCountDownTimer(this, diff * 1000, 1000);
        countDownTimer.start();
    }

    /**
     * configSize is the index of the entry whose type, 1 to 4, picks which column gets the
     * listener; any other type leaves the columns unchanged.
     */
    public void bindColumnClick(List<ConfigBean> configs, int configSize) {
        switch (configs.get(configSize).getType()) {
            case 1:
                mallColumnsLl1.setOnClickListener(new ConfigOpenPrimaryListener(this, configs, configSize));
                break;
            case 2:
                mallColumnsLl2.setOnClickListener(new ConfigOpenSecondaryListener(this, configs, configSize));
                break;
            case 3:
                mallColumnsLl3.setOnClickListener(new ConfigOpenTertiaryListener(this, configs, configSize));
                break;
            case 4:
                mallColumnsLl4.setOnClickListener(new ConfigOpenQuaternaryListener(this, configs, configSize));
                break;
        }
    }


    /**
     * Converts dp to pixels and rounds by adding 0.5 before truncating. Example: 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

}
