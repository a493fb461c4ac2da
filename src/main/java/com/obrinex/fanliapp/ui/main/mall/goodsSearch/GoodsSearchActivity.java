/*
 * Search screen that reads a keyword, type and platform id from the launching intent and shows
 * four GoodsSearchFragment pages, differing only in sort code, in a ViewPager tied to a TabLayout.
 * SearchTextWatcher keeps searchKeyword and the clear icon in step with the text field,
 * SearchTabListener restyles tabs and rewrites tab 2's sort code, and the generated binding sends
 * clicks to onViewClicked. The fragments list, sortOrders and tab titles line up by index.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.GoodsSearchFragmentPagerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.helper.KeyboardUtil;
import com.obrinex.fanliapp.helper.ScreenUtil;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.ui.main.mall.goodsSearch.searchFragment.GoodsSearchFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchActivity extends BaseActivity<GoodsSearchView, GoodsSearchPresenter> implements GoodsSearchView {
    @BindView(R.id.linear_actionbar)
    LinearLayout linearActionbar;
    @BindView(R.id.search_return)
    ImageView searchReturn;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_edit_clear)
    ImageView searchEditClear;
    @BindView(R.id.search_tab)
    TabLayout searchTab;
    @BindView(R.id.search_pager)
    ViewPager searchPager;
    /**
     * Four GoodsSearchFragment pages in tab order; SearchTabListener and the search button reach
     * them by index.
     */
    List<Fragment> fragments;
    private GoodsSearchFragment currentFragment;
    /**
     * Sort code per tab index, copied into fragment i's arguments; only index 2 is rewritten
     * later, toggled between "3" and "4" by SearchTabListener.
     */
    String[] sortOrders={"0","1","3","5"};
    /**
     * Static, so one value is shared by every instance of this activity; SearchTextWatcher and
     * initData both write it.
     */
    public static String searchKeyword;
    public String searchType;
    public String platformId;

    @Override
    protected GoodsSearchPresenter createPresenter() {
        return new GoodsSearchPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodssearch;
    }

    @Override
    protected void initData() {
        linearActionbar.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        // Added before the text is prefilled, so setText below already runs the watcher and
        // updates searchKeyword and the clear icon.
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        // getStringExtra returns null for a missing extra, so these three fields can be null.
        searchKeyword=getIntent().getStringExtra("keyword");
        searchType=getIntent().getStringExtra("type");
        platformId=getIntent().getStringExtra("platformId");
        if (!TextUtil.isEmpty(searchKeyword))
        searchEdit.setText(searchKeyword);
        if (searchEdit.getText().toString() != "") {
            searchKeyword = searchEdit.getText().toString();
        }
        // Whenever getIntent is non-null, searchKeyword ends as the intent's keyword extra,
        // whatever the text field held.
        if (GoodsSearchActivity.this.getIntent() != null) {
            searchKeyword = GoodsSearchActivity.this.getIntent().getStringExtra("keyword");
        }
        Log.e("key",searchKeyword);
        fragments=new ArrayList<>();
        // Fragment i gets sortOrders[i], so fragment 2 starts with sort "3", plus the shared
        // keyword, type and platform id.
        for (int i=0;i<4;i++) {
            currentFragment=new GoodsSearchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("keyword", searchKeyword);
            bundle.putString("sort", sortOrders[i]);
            bundle.putString("type", searchType);
            bundle.putString("platformId", platformId);
            currentFragment.setArguments(bundle);
         fragments.add(currentFragment);
        }
        List<String> list_Title = new ArrayList<>();
        list_Title.add("综合"); //添加tab选项卡标题
        list_Title.add("销量");
        list_Title.add("价格");
        list_Title.add("优惠");
        GoodsSearchFragmentPagerAdapter adapter=new GoodsSearchFragmentPagerAdapter(getSupportFragmentManager(),fragments,list_Title,this);
        searchPager.setAdapter(adapter);
        searchPager.setCurrentItem(0);
        searchPager.setOffscreenPageLimit(5);
        searchPager.addOnPageChangeListener(new ViewPagerPageListener(this));
        searchTab.setupWithViewPager(searchPager);
        // Custom views must be set after setupWithViewPager creates the tabs, and
        // SearchTabListener looks up its icon, title and background inside them.
        for (int i=0;i<searchTab.getTabCount();i++){
            searchTab.getTabAt(i).setCustomView(adapter.getTabView(i));
        }
        searchTab.addOnTabSelectedListener(new SearchTabListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.search_return, R.id.search_edit_clear, R.id.search_goodssearch, R.id.search_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_goodssearch:
                // Each fragment's arguments are replaced by a bundle holding only the current
                // keyword before it reloads, then the keyboard is hidden.
                for (int i=0;i<4;i++){
                    Bundle bundle=new Bundle();
                    bundle.putString("keyword",searchKeyword);
                    fragments.get(i).setArguments(bundle);
                    ((GoodsSearchFragment) fragments.get(i)).loadSearchResults();
                }
                KeyboardUtil.hideSoftInput(this);
                break;
            case R.id.search_return:
                finish();
                break;
            case R.id.search_edit_clear:
                // Clearing triggers SearchTextWatcher, which falls back to the intent keyword and
                // hides the clear icon.
                searchEdit.setText("");
                break;
            case R.id.search_edit:
                String s = searchEdit.getText().toString().trim();
                break;
        }
    }


    @Override
    public void showError(Throwable e) {
    }
}
