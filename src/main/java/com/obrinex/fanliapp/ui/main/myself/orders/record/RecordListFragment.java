/*
 * Shows one status tab of orders in a paged list with pull-to-refresh and load-more. setArguments
 * fixes the type and tkStatus before initData wires the adapter, empty view, load-more and refresh
 * listeners and starts the first load. pageNum is shared with LoadMoreListener: loadData resets it
 * to 1, load-more raises it, and showError lowers it after a failed later page. Results come back
 * through showOrders or showRefreshedOrders, which replace the rows on page 1 and append them
 * otherwise.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.OrdersRecyclerAdapter;
import com.obrinex.fanliapp.base.BaseFragment;
import com.obrinex.fanliapp.empty.EmptyOrders;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.result.OrderResult;

import java.util.Collection;
import java.util.List;

/**
 * 省钱记录（订单列表）
 */
public class RecordListFragment extends BaseFragment<RecordListView,
        RecordListPresenterImpl> implements RecordListView {

    @BindView(R.id.list_alone_refresh) SwipeRefreshLayout listAloneRefresh;
    @BindView(R.id.list_alone_list) RecyclerView listAloneList;

    private OrdersRecyclerAdapter adapter;
    /**
     * Package-private so LoadMoreListener can read these values and raise pageNum directly.
     */
    String orderType;
    int tkStatus;
    int pageNum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_alone;
    }

    @Override
    protected RecordListPresenterImpl createPresenter() {
        return new RecordListPresenterImpl(this);
    }

    @Override
    protected void initData() {
        adapter = new OrdersRecyclerAdapter(this.getActivity());
        // The empty view appears when the adapter has no rows, for example after page 1 returns an
        // empty list.
        adapter.setEmptyView(new EmptyOrders(this.getActivity()).setListener(new EmptyClickListener(RecordListFragment.this)));
        adapter.setOnLoadMoreListener( new LoadMoreListener(RecordListFragment.this), listAloneList);
        listAloneList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        listAloneList.setAdapter(adapter);
        listAloneRefresh.setOnRefreshListener(new RefreshListener(RecordListFragment.this));// 设置刷新方法
        // Starts page 1 straight away, so each of the four tabs issues its own request when it
        // initializes.
        loadData();
    }

    public void loadData() {
        if ("my".equals(orderType)) {
            // The assignment inside the call resets pageNum to 1 before it is sent, which the
            // result handlers use to tell a first load or refresh from a later page.
            getPresenter().requestMyOrders(UserPrefs.getAuthorization(getActivity()), tkStatus,pageNum = 1);
        } else {
            getPresenter().requestTeamOrders(UserPrefs.getAuthorization(getActivity()), tkStatus,pageNum = 1);
        }
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Assumes a non-null Bundle; a missing tkStatus defaults to 0, the all-orders status.
        this.orderType = args.getString("type");
        this.tkStatus  = args.getInt("tkStatus",0);
    }

    @Override
    public void showOrders(List<OrderResult> onLoadMoreResultList) {
        // pageNum 1 means a first load or a refresh; later pages are appended (addData).
        if (pageNum == 1) {
            adapter.setNewData(onLoadMoreResultList); // 显示消息
        } else {
            adapter.addData((Collection) onLoadMoreResultList);
        }
        // An empty or null page ends load-more. For example, if page 3 returns no rows, the
        // adapter stops asking for page 4.
        if (onLoadMoreResultList == null || onLoadMoreResultList.size() == 0) {
            adapter.loadMoreEnd();  // 无更多数据
        } else {
           adapter.loadMoreComplete(); // 设置未加载完成状态
        }

        // 刷新状态处理
        listAloneRefresh.setRefreshing(false);
        // The swipe control is re-enabled and its colours set again on every response, whichever
        // request it answers.
        listAloneRefresh.setEnabled(true);
        listAloneRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
    }

    @Override
    public void showRefreshedOrders(List<OrderResult> onRefreshedResultList) {
        // Same handling as showOrders; the personal-order callback calls this method and the
        // team-order callback calls showOrders.
        if (pageNum == 1) {
            adapter.setNewData(onRefreshedResultList); // 显示消息
        } else {
            adapter.addData((Collection) onRefreshedResultList);
        }
        if (onRefreshedResultList == null || onRefreshedResultList.size() == 0) {
            adapter.loadMoreEnd();  // 无更多数据
        } else {
            adapter.loadMoreComplete(); // 设置未加载完成状态
        }

        // 刷新状态处理
        listAloneRefresh.setRefreshing(false);
        listAloneRefresh.setEnabled(true);
        listAloneRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
    }

    /**
     * A failed request ends the refresh state; a failed later page marks load-more as failed so it
     * can be retried for the same page.
     */
    @Override
    public void showError(Throwable throwable) {
        // Example: page 3 fails, so pageNum drops back to 2, and the next load-more pre-increments
        // it to 3 again. A failed page 1 leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
            adapter.loadMoreFail();
        }
        listAloneRefresh.setRefreshing(false);
        listAloneRefresh.setEnabled(true);
    }
}
