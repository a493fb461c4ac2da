/*
 * Shows one of four kinds of goods search results in a paged vertical list. setArguments reads
 * keyword, sort, type and platformId. initData builds the list, attaches the load-more listener
 * that matches type, and fetches page 1 through GoodsSearchPresenterImpl. Each response arrives in
 * an on...Loaded method, which replaces or appends rows and stores the returned skip in pageNum,
 * the page the load-more listeners request next. keyword, sort, platformId and pageNum are
 * package-private so those listeners can read them.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch.searchFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.HomeGoodsAdapter;
import com.obrinex.fanliapp.base.BaseFragment;
import com.obrinex.fanliapp.bean.HomeGoogsBean;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;

import java.util.List;

public class GoodsSearchFragment extends BaseFragment<GoodsSearchView, GoodsSearchPresenterImpl> implements GoodsSearchView {
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    String keyword;
    String sort;
    String platformId;
    private HomeGoodsAdapter adapter;
    /**
     * Page number to send next. loadSearchResults resets it to 1 and each response overwrites it
     * with skip. A value of 1 when a response arrives means the rows are replaced rather than
     * appended.
     */
    int pageNum = 1;
    /**
     * Selects the search kind. It is expected to be "brand_search", "caps_search",
     * "bargaind_search" or "hot_words_search".
     */
    private String type;

    /**
     * Returns this fragment's layout resource id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_searchbar;
    }

    @Override
    public void showError(Throwable e) {
        // The toast is skipped while the fragment has no context. loadMoreFail marks the pending
        // page as failed in the adapter.
        if (getContext() != null) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The adapter is null until initData runs, so an early error only shows the toast.
        if (adapter != null) {
            adapter.loadMoreFail();
        }
    }

    @Override
    protected GoodsSearchPresenterImpl createPresenter() {
        return new GoodsSearchPresenterImpl(this);
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Each key is copied only when it is non-empty, so a missing or empty value leaves the
        // field unchanged, null on the first call.
        if (!TextUtil.isEmpty(getArguments().getString("keyword"))){
            keyword = getArguments().getString("keyword");
        }
        if (!TextUtil.isEmpty(getArguments().getString("sort"))){
            sort = getArguments().getString("sort");
        }
        if (!TextUtil.isEmpty(getArguments().getString("type"))){
            type = getArguments().getString("type");
        }
        if (!TextUtil.isEmpty(getArguments().getString("platformId"))){
            platformId = getArguments().getString("platformId");
        }
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        searchRecycler.setLayoutManager(layoutManager);
        adapter = new HomeGoodsAdapter(getActivity());
        searchRecycler.setAdapter(adapter);
        adapter.setListener(new GoodsClickListener(this));
        // Any type other than the four cases attaches no load-more listener, and loadSearchResults
        // then sends no request either.
        switch (type) {
            case "brand_search"://品牌搜索
                adapter.setOnLoadMoreListener(new BrandLoadMoreListener(this),searchRecycler);
                break;
            case "caps_search"://券商品搜索
                adapter.setOnLoadMoreListener(new CapsLoadMoreListener(this),searchRecycler);
                break;
            case "bargaind_search"://特价搜索
                adapter.setOnLoadMoreListener(new BargainLoadMoreListener(this),searchRecycler);
                break;
            case "hot_words_search"://热词品牌搜索
                adapter.setOnLoadMoreListener(new HotWordsLoadMoreListener(this),searchRecycler);
                break;
        }
        // The first page is requested after the listener is attached, so later load-more calls
        // continue the same search kind.
        loadSearchResults();
    }

    /**
     * Restarts the current search. pageNum = 1 is assigned inside each call so the response is
     * handled as the first page and replaces the list.
     */
    public void loadSearchResults() {
        switch (type) {
            case "brand_search"://品牌搜索
                // Authorization is passed only when UserPrefs holds a non-empty value, otherwise
                // an empty string. Only the hot-words search passes platformId; the other kinds
                // send it empty.
                if (!TextUtil.isEmpty(UserPrefs.getAuthorization(getContext()))) {
                    getPresenter().loadBrand(keyword, pageNum = 1, sort, "", "", "", UserPrefs.getAuthorization(getContext()));
                } else {
                    getPresenter().loadBrand(keyword, pageNum = 1, sort, "", "", "", "");
                }

                break;
            case "caps_search"://券商品搜索
                if (!TextUtil.isEmpty(UserPrefs.getAuthorization(getContext()))) {
                    getPresenter().loadCaps(keyword, pageNum = 1, sort, "", "", "", UserPrefs.getAuthorization(getContext()));
                } else {
                    getPresenter().loadCaps(keyword, pageNum = 1, sort, "", "", "", "");
                }
                break;
            case "bargaind_search"://特价搜索
                if (!TextUtil.isEmpty(UserPrefs.getAuthorization(getContext()))) {
                    getPresenter().loadBargain(keyword, pageNum = 1, sort, "", "", "", UserPrefs.getAuthorization(getContext()));
                } else {
                    getPresenter().loadBargain(keyword, pageNum = 1, sort, "", "", "", "");
                }
                break;
            case "hot_words_search"://热词品牌搜索
                if (!TextUtil.isEmpty(UserPrefs.getAuthorization(getContext()))) {
                    getPresenter().loadHotWords(keyword, pageNum = 1, sort,platformId, "", "", UserPrefs.getAuthorization(getContext()));
                } else {
                    getPresenter().loadHotWords(keyword, pageNum = 1, sort,platformId, "", "", "");
                }
                break;
        }
    }

    @Override
    public void onBrandLoaded(int skip, String title, List<HomeGoogsBean> datas) {
        // pageNum still holds the page sent with this request. For example, the first load sends 1
        // and replaces the rows; if the response's skip is 2, the next load-more sends 2 and this
        // branch appends.
        if (pageNum == 1) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
        // An empty page calls loadMoreEnd so the adapter stops requesting more; a non-empty page
        // completes the load and allows another.
        if (datas.size() > 0) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        // This is assigned only after the rows are applied, because the comparison above must see
        // the page number this response belongs to.
        this.pageNum = skip;
    }

    @Override
    public void onCapsLoaded(int skip, String title, List<HomeGoogsBean> datas) {
        // The paging rules match onBrandLoaded: page 1 replaces the rows, and later pages append.
        if (pageNum == 1) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
        if (datas.size() > 0) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        this.pageNum = skip;
    }

    @Override
    public void onBargainLoaded(int skip, String title, List<HomeGoogsBean> datas) {
        // Same replace-or-append and end detection as onBrandLoaded, applied to special-price
        // results.
        if (pageNum == 1) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
        if (datas.size() > 0) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        this.pageNum = skip;
    }

    @Override
    public void onHotWordsLoaded(int skip, String title, List<HomeGoogsBean> datas) {
        // Same paging as the other handlers; the stored skip feeds HotWordsLoadMoreListener's next
        // request.
        if (pageNum == 1) {
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
        if (datas.size() > 0) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        this.pageNum = skip;
    }
}
