/*
 * Shows an item's page in a WebView and offers a collect toggle and two buy buttons. initData
 * reads the item id, prices, coupon link and DetailBean from the starting Intent. It then sets the
 * collect indicator from UserHistoryStore, fills the price buttons, configures the WebView and
 * hands it with the page URL to AlibcTrade.show. onCreate binds the annotated views with
 * ButterKnife after BaseActivity's own onCreate. onViewClicked dispatches by view id: it goes to
 * the main screen, toggles the stored collect for this item, or opens the coupon link.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.base.BasePresenter;
import com.obrinex.fanliapp.bean.Collect;
import com.obrinex.fanliapp.bean.detail.DetailBean;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.helper.EmptyTradeParams;
import com.obrinex.fanliapp.helper.ThirdPartyJumpUtil;
import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class LookAllTaoBaoH5 extends BaseActivity {

    /**
     * Item id from the Intent; it is compared with each stored Collect to decide the collected
     * state.
     */
    private String itemId;

    /**
     * Both prices start at 0.0 and are read from the Intent with their current value as the
     * default, so a missing extra leaves 0.0.
     */
    private double itemPrice;
    private double endPrice;
    private String couponUrl;
    /**
     * The full item record from the Intent; it is what gets stored when the item is collected.
     */
    private DetailBean detailBean;
    @BindView(R.id.toolbar)
    ImmerseToolBar toolbar;
    @BindView(R.id.taobao_webview)
    WebView taobaoWebview;
    @BindView(R.id.taobao_no_volume)
    TextView taobaoNoVolume;
    @BindView(R.id.taobao_have_volume)
    TextView taobaoHaveVolume;
    @BindView(R.id.taobao_collection_iv)
    ImageView taobaoCollectionIv;
    @BindView(R.id.taobao_collection_tv)
    TextView taobaoCollectionTv;


    /**
     * Resets the indicator to not-collected first, then scans the stored collects for a matching
     * item id. The first match switches the indicator to collected and ends the scan, so an empty
     * store leaves it not-collected.
     */
    private void updateCollectionState() {
        taobaoCollectionIv.setImageResource(R.mipmap.collect_not);
        taobaoCollectionTv.setText("收藏");
        for (int i = 0; i < UserHistoryStore.getCollects(this).size(); i++) {
            if (((Collect) UserHistoryStore.getCollects(this).get(i)).getItemId().equals(itemId)) {
                taobaoCollectionIv.setImageResource(R.mipmap.collect_yes);
                taobaoCollectionTv.setText("已收藏");
                break;
            }
        }
    }

    @Override
    protected void initData() {
        setupImmerseBar(toolbar);
        actionBar.setLeftImage(R.mipmap.icon_back).setTitle("评价列表").setLeftClickListener(new ActivityFinishClickListener(this));
        String url = getIntent().getStringExtra("url");
        itemId = getIntent().getStringExtra("itemId");

        // Example: with no itemPrice extra the field keeps 0.0; with itemPrice 19.9 the first
        // button reads ￥19.9 above its label.
        itemPrice = getIntent().getDoubleExtra("itemPrice", itemPrice);
        endPrice = getIntent().getDoubleExtra("endPrice", endPrice);
        couponUrl = getIntent().getStringExtra("couponUrl");
        detailBean = (DetailBean) getIntent().getSerializableExtra("detailBean");
        updateCollectionState();

        // The newline puts the price and the label on two lines; doubles print in Java's default
        // format, so a price of 20 shows as 20.0.
        taobaoNoVolume.setText("￥" + itemPrice + "\n" + " 不领券");
        taobaoHaveVolume.setText("￥" + endPrice + "\n" + " 领卷购买");
        taobaoWebview.getSettings().setBuiltInZoomControls(false);//关闭内置缩放控件

        taobaoWebview.getSettings().setJavaScriptEnabled(true);

        taobaoWebview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Network images are blocked here and unblocked by the later setBlockNetworkImage(false),
        // so the later call is the one in effect.
        taobaoWebview.getSettings().setBlockNetworkImage(true);
        taobaoWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        taobaoWebview.getSettings().setAllowFileAccess(true); //设置可以访问文件
        taobaoWebview.getSettings().setAppCacheEnabled(true);
        taobaoWebview.getSettings().setSaveFormData(false);
        taobaoWebview.getSettings().setUseWideViewPort(true);//将图片调整到适合WebView的大小
        taobaoWebview.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        taobaoWebview.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, hence the version check; compatibility mode
        // lets an https page load some http content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            taobaoWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // （安卓5.0以上）设置WebView支持http和https
        }

        // TaoBaoWebViewClient keeps the default URL handling, so links open inside this WebView.
        taobaoWebview.setWebViewClient(new TaoBaoWebViewClient(LookAllTaoBaoH5.this));
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.H5, false);
        taobaoWebview.loadUrl(url);
        AlibcTrade.show(LookAllTaoBaoH5.this, taobaoWebview, new PageFinishWebViewClient(LookAllTaoBaoH5.this), null, new AlibcPage(url), alibcShowParams, null, null, new EmptyTradeParams());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind, which runs after BaseActivity's onCreate
        // has returned.
        ButterKnife.bind(LookAllTaoBaoH5.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.taobao_look_all;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @OnClick({R.id.taobao_look_all_dismiss_layout, R.id.taobao_look_all_bottom_share_layout, R.id.taobao_no_volume, R.id.taobao_have_volume})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.taobao_look_all_dismiss_layout:
                ActivityNavigator.startMainActivity(LookAllTaoBaoH5.this);
                break;
            case R.id.taobao_look_all_bottom_share_layout:
                // dbSave records whether a matching collect was found and removed; the item is
                // added only when none was, which makes the button a toggle.
                boolean dbSave = false;
                for (int i = 0; i < UserHistoryStore.getCollects(LookAllTaoBaoH5.this).size(); i++) {
                    if (((Collect) UserHistoryStore.getCollects(LookAllTaoBaoH5.this).get(i)).getItemId().equals(itemId)) {
                        // The loop breaks right after the removal, so the changed list is never
                        // read again inside this loop.
                        UserHistoryStore.removeCollect(LookAllTaoBaoH5.this, (Collect) UserHistoryStore.getCollects(LookAllTaoBaoH5.this).get(i));
                        updateCollectionState();
                        dbSave = true;
                        break;
                    }
                }
                if (!dbSave) {
                    // Stores the Intent's DetailBean as the new collect, then refreshes the
                    // indicator.
                    UserHistoryStore.addCollect(LookAllTaoBaoH5.this, detailBean);
                    updateCollectionState();
                }

                break;
            case R.id.taobao_no_volume:
                //不领卷
                ThirdPartyJumpUtil.openAlibcPage(LookAllTaoBaoH5.this, couponUrl);
                break;
            case R.id.taobao_have_volume:
                //领券购买
                ThirdPartyJumpUtil.openAlibcPage(LookAllTaoBaoH5.this, couponUrl);
                break;
            default:
                break;
        }
    }

}
