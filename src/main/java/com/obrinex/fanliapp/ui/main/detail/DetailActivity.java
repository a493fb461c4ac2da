/*
 * Displays one product's detail screen. initData reads the item id, platform id and price extras
 * from the launching intent, then calls onRefresh. onRefresh asks the presenter for coupon detail,
 * for store info or an embedded web page, and for a "like" list. The presenter answers through the
 * DetailView callbacks, which fill the views. showDetail stores itemDetail, which the collection,
 * buy, review and history code later read. Those actions therefore assume a detail response has
 * already arrived. platformId is shared by nearly every method and picks which requests, URLs and
 * purchase paths are used.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.DetailLikeRecyclerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.History;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.bean.detail.DetailBean;
import com.obrinex.fanliapp.bean.detail.DetailLikeBean;
import com.obrinex.fanliapp.bean.detail.DetailRateKeywordsBean;
import com.obrinex.fanliapp.bean.detail.DetailRateRateListBean;
import com.obrinex.fanliapp.bean.detail.DetailStoreSellereEvaluatesBean;
import com.obrinex.fanliapp.dialog.BottomDialogShare;
import com.obrinex.fanliapp.helper.BannerImageLoader;
import com.obrinex.fanliapp.helper.ScreenUtil;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.ThirdPartyJumpUtil;
import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.result.DetailStoreResult;
import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.rongim.message.User;
import com.obrinex.fanliapp.rongim.message.commodity.CommodityMessage;
import com.obrinex.fanliapp.rongim.message.commodity.Detail;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.view.MyBanner;
import com.obrinex.fanliapp.view.MyNestedScrollView;
import com.obrinex.fanliapp.view.TagTextView;
import com.obrinex.fanliapp.view.UIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class DetailActivity extends BaseActivity<DetailView, DetailPresenter> implements DetailView {
    @BindView(R.id.detail_return)
    ImageView detailReturn;
    @BindView(R.id.detail_return_top)
    ImageView detailReturnTop;
    @BindView(R.id.detail_return_top_pic)
    ImageView detailReturnTopPic;
    @BindView(R.id.detail_search)
    ImageView detailSearch;
    @BindView(R.id.detail_collection_iv)
    ImageView detailCollectionIv;
    @BindView(R.id.detail_collection_tv)
    TextView detailCollectionTv;
    @BindView(R.id.detail_return_home)
    LinearLayout detailReturnHome;
    @BindView(R.id.detail_view_pager)
    MyBanner detailViewPager;
    @BindView(R.id.detail_recycler)
    RecyclerView detailRecycler;
    @BindView(R.id.detail_item_title)
    TagTextView detailItemTitle;
    @BindView(R.id.detail_item_sale)
    TextView detailItemSale;
    @BindView(R.id.detail_item_price)
    TextView detailItemPrice;
    @BindView(R.id.detail_item_end_price)
    TextView detailItemEndPrice;
    @BindView(R.id.detail_immediately_volume)
    LinearLayout detailImmediatelyVolume;
    @BindView(R.id.detail_coupon_money)
    TextView detailCouponMoney;
    @BindView(R.id.detail_coupon_start_end_time)
    TextView detailCouponStartEndTime;
    @BindView(R.id.detail_tk_money)
    TextView detailTkMoney;

    @BindView(R.id.detail_howReturn)
    TextView detailHowReturn;
    @BindView(R.id.indicator4)
    UIndicator indicator4;
    @BindView(R.id.detail_logistics_service)
    TextView detailLogisticsService;
    @BindView(R.id.detail_logistics_service_level)
    TextView detailLogisticsServiceLevel;
    @BindView(R.id.detail_baby_description)
    TextView detailBabyDescription;
    @BindView(R.id.detail_baby_description_level)
    TextView detailBabyDescriptionLevel;
    @BindView(R.id.detail_seller_service)
    TextView detailSellerService;
    @BindView(R.id.detail_seller_service_level)
    TextView detailSellerServiceLevel;
    @BindView(R.id.detail_store_pic)
    RoundedImageView detailStorePic;
    @BindView(R.id.detail_store_tag)
    ImageView detailStoreTag;
    @BindView(R.id.detail_store_title)
    TextView detailStoreTitle;
    @BindView(R.id.detail_rl)
    RelativeLayout detailRl;
    @BindView(R.id.detail_ll)
    LinearLayout detailLl;

    @BindView(R.id.detail_user_name)
    TextView detailUserName;
    @BindView(R.id.detail_content)
    TextView detailContent;
    @BindView(R.id.detail_head_pic)
    ImageView detailHeadPic;
    @BindView(R.id.detail_all)
    TextView detailAll;
    @BindView(R.id.detail_labelsView)
    LabelsView detailLabelsView;

    @BindView(R.id.detail_details)
    LinearLayout detailDetails;
    @BindView(R.id.detail_view1)
    View detailView1;
    @BindView(R.id.detail_view2)
    View detailView2;
    @BindView(R.id.detail_view3)
    View detailView3;
    @BindView(R.id.detail_goods)
    LinearLayout detailGoods;
    @BindView(R.id.detail_recommended)
    LinearLayout detailRecommended;
    @BindView(R.id.detail_collection)
    LinearLayout detailCollection;
    @BindView(R.id.detail_share)
    LinearLayout detailShare;
    @BindView(R.id.detail_store_into_shop)
    Button detailStoreIntoShop;
    @BindView(R.id.detail_scroll)
    MyNestedScrollView detailScroll;
    @BindView(R.id.detail_total_count)
    TextView detailTotalCount;
    @BindView(R.id.linear_actionbar)
    LinearLayout linearActionbar;
    @BindView(R.id.linear_actionbar_sing)
    LinearLayout linearActionbarSing;
    @BindView(R.id.detail_no_volume)
    TextView detailNoVolume;
    @BindView(R.id.detail_have_volume)
    TextView detailHaveVolume;

    @BindView(R.id.detail_pic)
    ImageView detailPic;

    @BindView(R.id.detail_jump_to_recommend)
    LinearLayout detailJumpToRecommend;
    @BindView(R.id.detail_jump_for_details)
    LinearLayout detailJumpForDetails;
    @BindView(R.id.detail_web)
    WebView detailWeb;


    /**
     * Adapter for the horizontal "like" list. showLikeList either replaces its data or appends to
     * it.
     */
    private DetailLikeRecyclerAdapter likeAdapter;
    /**
     * Last page delivered to showLikeList. onRefresh resets it to 1, and load-more asks for page +
     * 1.
     */
    private int page = 1;
    /**
     * Main picture URL, set in showDetail and passed to the share dialog.
     */
    private String itemPicUrl;
    /**
     * Title set in showDetail. It is used by the share dialog and copied by a click on the title.
     */
    private String itemTitle;

    /**
     * Item id from the intent. When it is null, onRefresh sends no request and the screen stays
     * unfilled.
     */
    String itemId;
    /**
     * Platform id from the intent: "1", "2", "3", empty or null. Empty and null take the same
     * purchase path as "1".
     */
    private String platformId;
    /**
     * Intent extra. Only the value "addHistory" makes showDetail record the item in browse
     * history.
     */
    private String type;

    /**
     * Keyword labels built by showStoreResult for the rating block.
     */
    private List<String> labels;

    /**
     * These three intent extras are passed to the presenter unchanged, by onRefresh for platform
     * "2" and by the share request.
     */
    private String couponUrl;
    private String tkMoney;
    private String itemEndPriceText;
    /**
     * Null until showDetail runs. The collection, buy and review clicks read it without a null
     * check.
     */
    DetailBean itemDetail;
    /**
     * Prices copied from the detail so the review page can receive them.
     */
    private double itemPrice;
    private double itemEndPrice;
    /**
     * Built in showStoreResult. The "into shop" button only shows it in a toast.
     */
    private String shopUrl;

    /**
     * Resets the button to the not-collected state, then scans the stored collects for this item's
     * id. A match switches the icon and text and stops the scan. The collect list is fetched again
     * on every pass, and itemDetail must already be set.
     */
    private void refreshCollectionState(){
        detailCollectionTv.setText("收藏");
        detailCollectionIv.setImageResource(R.mipmap.dianzan);
        for (int i = 0; i < UserHistoryStore.getCollects(DetailActivity.this).size(); i++) {
            if (UserHistoryStore.getCollects(DetailActivity.this).get(i).getItemId().equals(itemDetail.getItemId())) {
                detailCollectionIv.setImageResource(R.mipmap.dianzan_pre);
                detailCollectionTv.setText("已收藏");
                break;
            }
        }
    }

    /**
     * Configures the embedded WebView and loads the H5 detail page for the current platform and
     * item. onRefresh calls it directly for platforms "2" and "3". For other platforms it runs
     * from showStoreResult, after store info arrives.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(){
        detailWeb.getSettings().setBuiltInZoomControls(false);
        detailWeb.getSettings().setJavaScriptEnabled(true);
        detailWeb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Network images are blocked here and unblocked a few lines down. After setup they are not
        // blocked, and onPageFinished also clears the flag if it is still set.
        detailWeb.getSettings().setBlockNetworkImage(true);
        detailWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        detailWeb.getSettings().setAllowFileAccess(true);
        detailWeb.getSettings().setAppCacheEnabled(true);
        detailWeb.getSettings().setSaveFormData(false);
        detailWeb.getSettings().setUseWideViewPort(true);
        detailWeb.getSettings().setLoadWithOverviewMode(true);
        detailWeb.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            detailWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Returning false from shouldOverrideUrlLoading keeps navigation inside this WebView
        // instead of handing links to another app.
        detailWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (detailWeb.getSettings().getBlockNetworkImage()) {
                    detailWeb.getSettings().setBlockNetworkImage(false);
                }
            }
        });

        // Maps platform id to the page's classtype. "1", empty or null gives 3; "2" gives 2; "3"
        // gives 1. Any other non-empty id loads nothing. For example, platformId "3" with itemId
        // "42" loads classtype=1&goodsId=42.
        if (!TextUtil.isEmpty(platformId)) {
            if ("1".equals(platformId)) {
                detailWeb.loadUrl("https://api.shop.example/h5details/v1/details?classtype=3&goodsId=" + itemId);
            } else if ("2".equals(platformId)) {
                detailWeb.loadUrl("https://api.shop.example/h5details/v1/details?classtype=" + platformId + "&goodsId=" + itemId);
            } else if ("3".equals(platformId)) {
                detailWeb.loadUrl("https://api.shop.example/h5details/v1/details?classtype=1&goodsId=" + itemId);
            }
        } else {
            detailWeb.loadUrl("https://api.shop.example/h5details/v1/details?classtype=3&goodsId=" + itemId);
        }
    }

    @Override
    protected void initData() {
        // Both action bars are padded by the status bar height so their content sits below the
        // status bar.
        linearActionbar.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        linearActionbarSing.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        detailReturnTop.setVisibility(View.GONE);
        type = getIntent().getStringExtra("type");
        itemId = getIntent().getStringExtra("itemId");
        platformId = getIntent().getStringExtra("platformId");//1淘宝 2京东 3拼多多
        tkMoney = getIntent().getStringExtra("tkMoney");
        itemEndPriceText = getIntent().getStringExtra("itemEndPrice");
        couponUrl = getIntent().getStringExtra("couponUrl");

        // The store row and rating block are hidden for every platform except "1", whose store
        // info fills them.
        if (!"1".equals(platformId)) {
            detailRl.setVisibility(View.GONE);
            detailLl.setVisibility(View.GONE);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        detailRecycler.setLayoutManager(mLayoutManager);
        likeAdapter = new DetailLikeRecyclerAdapter(this);
        detailRecycler.setAdapter(likeAdapter);
        // A tapped recommendation opens another detail screen with an empty type, so that visit is
        // not added to browse history.
        likeAdapter.setListener(new DetailLikeRecyclerAdapter.OnDetailLikeClickListener() {
            @Override
            public void onDetailLikeClick(DetailLikeBean detailLikeBean) {
                ActivityNavigator.startDetailActivity(DetailActivity.this, detailLikeBean.getItemId(), detailLikeBean.getPlatformId(), "", detailLikeBean.getTkMoney(), detailLikeBean.getItemEndPrice());
            }
        });

        // Sends the first round of requests once the extras are read.
        onRefresh();
    }

    /**
     * Purchase flow used for platform "1" or an empty id. Without a stored authorization it opens
     * login. If the stored user's authorization field is "2", it opens the coupon URL (or "")
     * directly through ThirdPartyJumpUtil. Otherwise it ensures an Alibc login first, then opens
     * the proxy web view with the session nick and avatar. A failed login only shows a toast.
     */
    public void goToBuy() {
        if (!TextUtil.isEmpty(UserPrefs.getAuthorization(this))) {
            UserData userData = JSON.parseObject(UserPrefs.getUserData(this), UserData.class);
            if (userData != null && "2".equals(userData.getUserTaobaoAuthorization())) {
                if (!TextUtil.isEmpty(itemDetail.getCouponUrl())) {
                    ThirdPartyJumpUtil.openAlibcPage(DetailActivity.this, itemDetail.getCouponUrl());
                } else {
                    ThirdPartyJumpUtil.openAlibcPage(DetailActivity.this, "");
                }
            } else {
                if (!AlibcLogin.getInstance().isLogin()) {
                    ThirdPartyJumpUtil.ensureLogin(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int code) {
                            Session session = AlibcLogin.getInstance().getSession();

                            ActivityNavigator.startAliSdkWebViewProxy(DetailActivity.this, UserPrefs.getAuthorization(DetailActivity.this), session.nick, session.avatarUrl, !TextUtil.isEmpty(itemDetail.getCouponUrl()) ? itemDetail.getCouponUrl() : "");
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            Toast.makeText(DetailActivity.this, "授权失败，淘宝无法正常使用", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    Session session = AlibcLogin.getInstance().getSession();

                    ActivityNavigator.startAliSdkWebViewProxy(DetailActivity.this, UserPrefs.getAuthorization(DetailActivity.this), session.nick, session.avatarUrl, !TextUtil.isEmpty(itemDetail.getCouponUrl()) ? itemDetail.getCouponUrl() : "");
                }
            }
        } else {
            ActivityNavigator.startLoginActivity(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before detailScroll is used below.
        ButterKnife.bind(this);
        detailScroll.setOnScrollChangeListener(new DetailScrollListener(this));
        // Past 420 dp of scroll, the back and home buttons give way to the back-to-top button. At
        // density 2.75 the threshold is (int)(420 × 2.75 + 0.5) = 1155 px.
        detailScroll.setOnScrollChangeListener(new MyNestedScrollView.ScrollListener() {
            @Override
            public void onScrollListener(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= dp2px(DetailActivity.this, 420)) {
                    detailReturn.setVisibility(View.GONE);
                    detailReturnHome.setVisibility(View.GONE);
                    detailReturnTop.setVisibility(View.VISIBLE);
                } else {
                    detailReturn.setVisibility(View.VISIBLE);
                    detailReturnHome.setVisibility(View.VISIBLE);
                    detailReturnTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected DetailPresenter createPresenter() {
        // Clears the base class's lightStatusBar flag as the presenter is created.
        lightStatusBar = false;
        return new DetailPresenter(this);
    }

    /**
     * Sends the requests for this item: coupon detail, then store info or the web page, then page
     * 1 of the like list. It does nothing while itemId is null.
     */
    @Override
    public void onRefresh() {
        if (itemId != null) {
            if ("2".equals(platformId)) {
                try {
                    // The encoded string is not kept. The try block exists because encode declares
                    // UnsupportedEncodingException, and if that is thrown the coupon request is
                    // skipped.
                    URLEncoder.encode(couponUrl, "UTF-8");
                    getPresenter().requestItemCoupon(itemId, platformId, couponUrl, tkMoney, itemEndPriceText, UserPrefs.getAuthorization(DetailActivity.this));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else if ("".equals(platformId)) {
                getPresenter().requestItemCoupon(itemId, "", "", "", "", UserPrefs.getAuthorization(DetailActivity.this));
            } else {
                getPresenter().requestItemCoupon(itemId, platformId, "", "", "", UserPrefs.getAuthorization(DetailActivity.this));
            }
            // Platforms "2" and "3" load the web page at once. Others first request store info,
            // whose callback loads the page.
            if ("2".equals(platformId) || "3".equals(platformId)) {
                initWebView();
            } else {
                getPresenter().requestStoreInfo(itemId);
            }
            // Page 1 makes showLikeList replace, not append, the adapter's data.
            page = 1;
            getPresenter().requestLikeList(page, "", itemId, "", UserPrefs.getAuthorization(DetailActivity.this));
        }
    }

    @Override
    public void showDetail(int page, String message, DetailBean detailBean) {
        // With a stored chat target, the item and current user are sent as a JSON commodity
        // message to that private conversation. All send callbacks are empty, so the result is not
        // reported.
        if (!TextUtil.isEmpty(UserPrefs.getTargetId(this))) {
            UserData userData = JSON.parseObject(UserPrefs.getUserData(this), UserData.class);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("detail", new Detail(detailBean));
            jsonObject.put("user", new User(userData));
            CommodityMessage commodityMessage = new CommodityMessage(jsonObject.toJSONString().getBytes());
            RongIM.getInstance().sendMessage(Message.obtain(UserPrefs.getTargetId(this), Conversation.ConversationType.PRIVATE, commodityMessage), "浏览商品", null, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(io.rong.imlib.model.Message message) {

                }

                @Override
                public void onSuccess(io.rong.imlib.model.Message message) {

                }

                @Override
                public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                }
            });
        }
        // Stored before the history and collection steps, which read its item id.
        itemDetail = detailBean;
        // An existing history entry with the same id is removed and a new one added, so the item
        // is not listed twice.
        if ("addHistory".equals(type)) {
            List<History> historyList = UserHistoryStore.getHistory(DetailActivity.this);
            boolean isRemove = false;
            for (int i = 0; i < historyList.size(); i++) {
                if (historyList.get(i).getItemId().equals(itemDetail.getItemId())) {
                    UserHistoryStore.removeHistory(DetailActivity.this, historyList.get(i));
                    UserHistoryStore.addHistory(DetailActivity.this, itemDetail);
                    isRemove = true;
                    break;
                }
            }

            if (!isRemove) {
                UserHistoryStore.addHistory(DetailActivity.this, itemDetail);
            }
        }
        refreshCollectionState();

        // Item type "B", "C", "J" or "P" adds one platform tag before the title. Any other type
        // leaves the title without a tag.
        List<String> labels = new ArrayList<>();
        switch (detailBean.getItemType()) {
            case "B":
                labels.add("天猫");
                break;
            case "C":
                labels.add("淘宝");
                break;
            case "J":
                labels.add("京东");
                break;
            case "P":
                labels.add("拼多多");
                break;
        }
        itemTitle = detailBean.getItemTitle();
        // Falls back to the first small image when the main picture URL is empty. If both are
        // missing, itemPicUrl keeps its previous value.
        if (TextUtil.isEmpty(detailBean.getItemPictUrl())) {
            if (detailBean.getItemSmallImages() != null && detailBean.getItemSmallImages().size() > 0) {
                itemPicUrl = detailBean.getItemSmallImages().get(0);
            }
        } else {
            itemPicUrl = detailBean.getItemPictUrl();
        }

        detailItemTitle.setTags(detailBean.getItemTitle(), labels);
        // The sales figure is shown only for platform "1".
        if (!"1".equals(platformId)) {
            detailItemSale.setVisibility(View.GONE);
        } else {
            detailItemSale.setText(detailBean.getItemSale());
        }
        detailItemPrice.setText("￥" + detailBean.getItemPrice());
        detailItemEndPrice.setText("" + detailBean.getItemEndPrice());
        // The coupon block is made visible only for a non-zero coupon amount. Otherwise it keeps
        // its layout visibility.
        if (detailBean.getCouponMoney() != 0) {
            detailImmediatelyVolume.setVisibility(View.VISIBLE);
            detailCouponMoney.setText("" + detailBean.getCouponMoney());
            detailCouponStartEndTime.setText(detailBean.getCouponStartTime() + "—" + detailBean.getCouponEndTime());
        }
        detailTkMoney.setText("" + detailBean.getTkMoney());

        itemPrice = detailBean.getItemPrice();
        itemEndPrice = detailBean.getItemEndPrice();
        detailNoVolume.setText("￥" + detailBean.getItemPrice() + "\n" + " 不领券");
        detailHaveVolume.setText("￥" + detailBean.getItemEndPrice() + "\n" + " 领券购买");

        // A non-null small-image list drives the banner and its indicator. Without it the banner
        // is hidden and the main picture is loaded into a plain ImageView.
        if (detailBean.getItemSmallImages() != null) {
            List<String> list = detailBean.getItemSmallImages();
            detailViewPager.setImages(list)
                    .setImageLoader(new BannerImageLoader())
                    .setBannerStyle(0)
                    .start();
            indicator4.setViewPager(detailViewPager.viewPager);
        } else {
            detailViewPager.setVisibility(View.GONE);
            RequestBuilder<Bitmap> picRequest = Glide.with(this).asBitmap();
            picRequest.load(detailBean.getItemPictUrl());
            picRequest.into(detailPic);
        }

        // The scroll view is shown only after all fields are filled.
        detailScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLikeList(int page, String msg, List<DetailLikeBean> list) {
        // The server echoes the page asked for: page 1 replaces the list, later pages are
        // appended. this.page is only updated to the delivered page afterwards.
        if (page == 1) {
            likeAdapter.setNewData(list);
        } else {
            likeAdapter.addData(list);
        }
        // An empty page ends load-more, and a non-empty one lets the adapter ask again.
        if (list.size() > 0) {
            likeAdapter.loadMoreComplete();
        } else {
            likeAdapter.loadMoreEnd();
        }
        this.page = page;
        // The listener is registered again on every delivery. It requests the page after the last
        // delivered one, so page 3 leads to page 4.
        likeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getPresenter().requestLikeList(DetailActivity.this.page + 1, "", itemId, "", UserPrefs.getAuthorization(DetailActivity.this));
            }
        }, detailRecycler);
    }

    @Override
    public void showShare(String shareUrl) {
        // Opens the share dialog with the URL from the presenter, plus the title and picture saved
        // in showDetail.
        BottomDialogShare.showShareDialog(this, shareUrl, "", itemTitle, itemPicUrl);
    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void showErrorMessage(String error) {
    }

    @Override
    public void showStoreResult(float repeatPoint, DetailStoreResult storeResult) {
        // Loads the web page for platforms that did not load it in onRefresh.
        initWebView();
        shopUrl = "http:" + storeResult.getSeller().getTaoShopUrl();
        detailStoreTitle.setText(storeResult.getSeller().getShopName());
        if (storeResult.getSeller().getTagIcon() != null) {
            RequestBuilder<Bitmap> tagRequest = Glide.with(this).asBitmap();
            tagRequest.load(storeResult.getSeller().getTagIcon());
            tagRequest.into(detailStoreTag);
        }
        RequestBuilder<Bitmap> shopIconRequest = Glide.with(this).asBitmap();
        shopIconRequest.load(storeResult.getSeller().getShopIcon());
        shopIconRequest.into(detailStorePic);

        // Evaluation index 0 fills item description, 1 fills seller service and 2 fills logistics.
        // Each pass writes the same three rows, and an empty list leaves them unchanged.
        List<DetailStoreSellereEvaluatesBean> evaluates = storeResult.getSeller().getEvaluates();
        for (int i = 0; i < evaluates.size(); i++) {
            detailLogisticsService.setText("物流服务" + evaluates.get(2).getScore());
            detailLogisticsServiceLevel.setText(evaluates.get(2).getLevelText());
            detailBabyDescription.setText("宝贝描述" + evaluates.get(0).getScore());
            detailBabyDescriptionLevel.setText(evaluates.get(0).getLevelText());
            detailSellerService.setText("卖家服务" + evaluates.get(1).getScore());
            detailSellerServiceLevel.setText(evaluates.get(1).getLevelText());
        }

        List<DetailRateKeywordsBean> keywords = storeResult.getRate().getKeywords();

        // The total review count is shown in full-width parentheses, for example "（128）".
        detailTotalCount.setText("（" + storeResult.getRate().getTotalCount() + "）");

        labels = new ArrayList<>();
        if (keywords != null) {
            // At most the first two keywords are shown. A null list clears the labels instead.
            for (int i = 0; i < Math.min(2, keywords.size()); i++) {
                labels.add(keywords.get(i).getWord() + "（" + keywords.get(i).getCount() + "）");
            }
            detailLabelsView.setLabels(labels);
        } else {
            List<String> noComment = new ArrayList<>();
            detailLabelsView.setLabels(noComment);
        }
        // Styling is applied after the labels are set, whether they are keyword labels or an empty
        // list.
        detailLabelsView.setLabelBackgroundResource(R.drawable.item_node);
        detailLabelsView.setLabelTextPadding(30, 4, 13, 4);

        List<DetailRateRateListBean> rateList = storeResult.getRate().getRateList();
        if (rateList != null && !rateList.isEmpty()) {
            // Only the first rating is shown. A null or empty list hides the whole reviewer row.
            detailUserName.setText(rateList.get(0).getUserName());
            detailContent.setText(rateList.get(0).getContent());
            RequestBuilder<Bitmap> headPicRequest = Glide.with(this).asBitmap();
            headPicRequest.load(rateList.get(0).getHeadPic());
            headPicRequest.into(detailHeadPic);
        } else {
            detailUserName.setVisibility(View.GONE);
            detailContent.setVisibility(View.GONE);
            detailHeadPic.setVisibility(View.GONE);
        }
    }

    /**
     * One click handler serves every id in the annotation and dispatches on the view id.
     */
    @OnClick({R.id.detail_return_home, R.id.detail_collection, R.id.detail_return, R.id.detail_return_top, R.id.detail_return_top_pic, R.id.detail_goods, R.id.detail_recommended, R.id.detail_details, R.id.detail_share, R.id.detail_store_into_shop, R.id.detail_search, R.id.detail_immediately_volume, R.id.detail_no_volume, R.id.detail_have_volume, R.id.detail_how_return, R.id.detail_item_title, R.id.detail_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_return_home:
                ActivityNavigator.startMainActivity(this);
                break;
            case R.id.detail_collection:
                // Toggles collection. An entry with the same item id is removed; if none is found,
                // the current detail is added. The button is refreshed either way.
                boolean isRemove = false;
                for (int i = 0; i < UserHistoryStore.getCollects(DetailActivity.this).size(); i++) {
                    if (UserHistoryStore.getCollects(DetailActivity.this).get(i).getItemId().equals(itemDetail.getItemId())) {
                        UserHistoryStore.removeCollect(DetailActivity.this, UserHistoryStore.getCollects(DetailActivity.this).get(i));
                        refreshCollectionState();
                        isRemove = true;
                        break;
                    }
                }
                if (!isRemove) {
                    UserHistoryStore.addCollect(DetailActivity.this, itemDetail);
                    refreshCollectionState();
                }
                break;
            case R.id.detail_return:
                finish();
                break;
            case R.id.detail_return_top:
                detailScroll.scrollTo(0, 0);
                break;
            case R.id.detail_return_top_pic:
                finish();
                break;
            // The three tabs scroll to a section and show one of three underline views. Offsets
            // come from the section heights minus the action bar height. With a recommend block of
            // 1800 px and an action bar of 200 px, "recommended" scrolls to 1600. Adding a 900 px
            // details block makes "details" scroll to 2500.
            case R.id.detail_goods:
                detailScroll.scrollTo(0, 0);
                detailView1.setVisibility(View.VISIBLE);
                detailView2.setVisibility(View.INVISIBLE);
                detailView3.setVisibility(View.INVISIBLE);
                break;
            case R.id.detail_recommended:
                detailScroll.scrollTo(0, detailJumpToRecommend.getHeight() - linearActionbar.getHeight());
                detailView1.setVisibility(View.INVISIBLE);
                detailView2.setVisibility(View.VISIBLE);
                detailView3.setVisibility(View.INVISIBLE);
                break;
            case R.id.detail_details:
                detailScroll.scrollTo(0, detailJumpForDetails.getHeight() + detailJumpToRecommend.getHeight() - linearActionbar.getHeight());
                detailView1.setVisibility(View.INVISIBLE);
                detailView2.setVisibility(View.INVISIBLE);
                detailView3.setVisibility(View.VISIBLE);
                break;
            case R.id.detail_share:
                // Asks the presenter for a share URL. The dialog itself opens from showShare.
                getPresenter().requestCouponUrl(platformId, itemId, UserPrefs.getAuthorization(DetailActivity.this), couponUrl, tkMoney, itemEndPriceText);
                break;
            case R.id.detail_store_into_shop:
                Toast.makeText(this, shopUrl, Toast.LENGTH_SHORT).show();
                break;
            case R.id.detail_search:
                ActivityNavigator.startHomeSearchActivity(this);
                break;
            // The three buy buttons dispatch alike: platform "1" or an empty id goes through
            // goToBuy, while "2" and "3" open their apps with the detail's coupon URL.
            case R.id.detail_immediately_volume:
                if ("1".equals(platformId) || TextUtil.isEmpty(platformId)) {//淘宝
                    goToBuy();
                } else if ("2".equals(platformId)) {//京东
                    ThirdPartyJumpUtil.openJd(DetailActivity.this, itemDetail.getCouponUrl());
                } else if ("3".equals(platformId)) {//拼多多
                    ThirdPartyJumpUtil.openPinduoduo(itemDetail.getCouponUrl(), DetailActivity.this);
                }
                break;
            case R.id.detail_no_volume:
                if ("1".equals(platformId) || TextUtil.isEmpty(platformId)) {//淘宝
                    goToBuy();
                } else if ("2".equals(platformId)) {//京东
                    ThirdPartyJumpUtil.openJd(DetailActivity.this, itemDetail.getCouponUrl());
                } else if ("3".equals(platformId)) {//拼多多
                    ThirdPartyJumpUtil.openPinduoduo(itemDetail.getCouponUrl(), DetailActivity.this);
                }
                break;
            case R.id.detail_have_volume:
                if ("1".equals(platformId) || TextUtil.isEmpty(platformId)) {//淘宝
                    goToBuy();
                } else if ("2".equals(platformId)) {//京东
                    ThirdPartyJumpUtil.openJd(DetailActivity.this, itemDetail.getCouponUrl());
                } else if ("3".equals(platformId)) {//拼多多
                    ThirdPartyJumpUtil.openPinduoduo(itemDetail.getCouponUrl(), DetailActivity.this);
                }
                break;
            case R.id.detail_how_return:
                // Opens an in-app page titled with the service name, using a URL from the static
                // StartResult.
                ActivityNavigator.startMerchantsInActivity(this, "返利服务站", StartResult.startResult.getFlfwz());
                break;
            case R.id.detail_item_title:
                // Copies the saved title to the clipboard as plain text.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = ClipData.newPlainText("simple text", itemTitle);
                cmb.setPrimaryClip(cd);
                Toast.makeText(this, "已复制标题", Toast.LENGTH_SHORT).show();
                break;
            case R.id.detail_all:
                // The stored user is parsed before the login check. The review page opens only
                // when an authorization is stored and the user's authorization field is "2".
                UserData userData = JSON.parseObject(UserPrefs.getUserData(DetailActivity.this), UserData.class);
                if (!TextUtil.isEmpty(UserPrefs.getAuthorization(DetailActivity.this))) {
                    if ("2".equals(userData.getUserTaobaoAuthorization())) {
                        ActivityNavigator.startLookAllTaoBaoH5(DetailActivity.this, "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=" + itemId, itemId, itemPrice, itemEndPrice, itemDetail.getCouponUrl(), itemDetail);
                    } else {
                        Toast.makeText(this, "淘宝未授权", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Converts dp to whole pixels, rounding to the nearest by adding 0.5 before the int cast. For
     * example, 420 dp at density 3.0 gives (int)1260.5 = 1260.
     */
    public int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
