/*
 * Shows items similar to the itemId passed in the intent, in a two-column staggered grid that
 * loads more pages as the user scrolls. initData requests page 1 through the presenter.
 * SimilarLoadMoreListener then asks for the page stored in this activity on each load-more. Each
 * response arrives at showItems or showError through SimilarResponseCallback, and showItems
 * overwrites the stored page with the page number the response carries. Tapping an item opens its
 * detail screen through SimilarItemClickListener.
 */
package com.obrinex.fanliapp.ui.similar;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.SimilarRecyclerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.detail.DetailLikeBean;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.view.ImmerseToolBar;

import java.util.Collection;
import java.util.List;

public class SimilarActivity extends BaseActivity<SimilarView, SimilarPresenterImpl> implements SimilarView {

    @BindView(R.id.activity_list_recycler)
    RecyclerView activityListRecycler;
    @BindView(R.id.activity_list_refresh)
    SwipeRefreshLayout activityListRefresh;

    @BindView(R.id.toolBar)
    ImmerseToolBar toolbar;

    /**
     * Read from the "itemId" intent extra in initData, then reused by every load-more request.
     */
    String itemId;

    private SimilarRecyclerAdapter adapter;

    /**
     * Shared with SimilarLoadMoreListener as the page to request next; showItems replaces it with
     * each response's page number.
     */
    int page = 1;

    @Override
    protected SimilarPresenterImpl createPresenter() {
        return new SimilarPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_similar;
    }

    @Override
    protected void initData() {
        setupImmerseBar(toolbar);
        actionBar.reset().setTitle("更多相似商品")
                .setLeftImage(R.mipmap.icon_arrow_left)
                .setLeftClickListener(new SimilarFinishListener(this));

        itemId = getIntent().getStringExtra("itemId");

        page = 1;

        getPresenter().loadSimilarItems(page, itemId, UserPrefs.getAuthorization(this));

        activityListRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new SimilarRecyclerAdapter(this);
        activityListRecycler.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new SimilarLoadMoreListener(this), activityListRecycler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showItems(int page, String message, List<DetailLikeBean> result) {
        // The first page replaces the list, later pages are appended
        if (this.page == 1) {
            adapter.setNewData(result);
        } else {
            adapter.addData((Collection) result);
        }

        // An empty page puts the adapter into its no-more-data state, so it stops requesting more.
        // A non-empty page lets loading continue.
        if (result.size() > 0) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        adapter.setListener(new SimilarItemClickListener(this));

        this.page = page;
    }

    @Override
    public void showError(Throwable e) {
        // A failed request puts the load-more footer into its failed state instead of ending the
        // list.
        adapter.loadMoreFail();
    }
}
