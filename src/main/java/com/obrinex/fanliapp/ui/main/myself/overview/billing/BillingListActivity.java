/*
 * Shows the user's withdrawal entries with pull-to-refresh and load-more. A pull sets pageNum to
 * 1, while load-more requests the current pageNum again. Each response replaces the list for page
 * 1 or appends to it otherwise, then stores the id passed back as pageNum.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.billing;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.BillingRecyclerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.empty.EmptyBilling;
import com.obrinex.fanliapp.result.WithdrawalListResult;
import com.obrinex.fanliapp.view.ImmerseToolBar;

import java.util.Collection;
import java.util.List;

public class BillingListActivity extends BaseActivity<BillingView, BillingPresenter> implements BillingView {

    @BindView(R.id.toolBar) ImmerseToolBar toolBar;
    @BindView(R.id.activity_list_recycler) RecyclerView activityListRecycler;
    @BindView(R.id.activity_list_refresh) SwipeRefreshLayout activityListRefresh;
    private BillingRecyclerAdapter adapter;
    /**
     * Sent as the status parameter on every request; nothing in this class changes it.
     */
    private String status = "";
    /**
     * Package-private so RefreshListener can reset it to 1; showWithdrawals also overwrites it.
     */
    int pageNum = 1;

    @Override
    public void onRefresh() {
        getPresenter().requestWithdrawals(UserPrefs.getAuthorization(this), status, pageNum);
    }

    @Override
    protected void initData() {
        setupImmerseBar(toolBar);
        actionBar.reset().setTitle("账户明细").setLeftImage(R.mipmap.icon_back)
                .setLeftClickListener(new BackClickListener(this));

        activityListRefresh.setOnRefreshListener(new RefreshListener(this));

        activityListRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillingRecyclerAdapter();
        adapter.setEmptyView(new EmptyBilling(this));
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), activityListRecycler);
        activityListRecycler.setAdapter(adapter);

        pageNum = 1;
        onRefresh();
    }

    @Override
    public void showWithdrawals(List<WithdrawalListResult> data, int pageNum) {
        // Checks the stored pageNum before it is overwritten below, so the choice follows the page
        // that was requested.
        if (this.pageNum == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData((Collection) data);
        }
        // An empty page ends load-more; a non-empty page lets the adapter ask for more.
        if (data.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        activityListRefresh.setEnabled(true);
        activityListRefresh.setRefreshing(false);
        activityListRefresh.setColorSchemeResources(R.color.color_ff1200, R.color.color_ff9800);
        // The next page comes from the id passed in, not from an increment here.
        this.pageNum = pageNum;
    }

    @Override
    protected BillingPresenter createPresenter() {
        return new BillingPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    /**
     * Stops the spinner, re-enables the swipe and marks load-more as failed.
     */
    @Override
    public void showError(Throwable t) {
        adapter.loadMoreFail();
        activityListRefresh.setEnabled(true);
        activityListRefresh.setRefreshing(false);
    }
}
