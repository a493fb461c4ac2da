/*
 * Shows one tab of withdrawal records in a pull-to-refresh list, and the "type" argument picks
 * which list of the result the tab uses. initData wires the adapter and the load-more and refresh
 * listeners, then requests page 1 through RecordListPresenter, whose callback answers with
 * showRecords or showError. currentPage is shared with RecordRefreshListener, which resets it to
 * 1. Its value decides whether a response replaces the list and the activity header or is appended
 * to the list.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord.record;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import android.widget.Toast;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.RecordRecyclerAdapter;
import com.obrinex.fanliapp.base.BaseFragment;
import com.obrinex.fanliapp.bean.CumulativeWithdrawal;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.result.CumulativeWithdrawalResult;
import com.obrinex.fanliapp.ui.main.home.withdrawalrecord.WithdrawalRecordActivity;

import java.util.Collection;
import java.util.List;

/**
 * 提现记录
 *
 */

public class RecordListFragment extends BaseFragment<RecordListView, RecordListPresenter> implements RecordListView {

    @Override
    protected int getLayoutId() {

        return R.layout.list_alone_record;
    }

    @BindView(R.id.list_alone_refresh)
    SwipeRefreshLayout listAloneRefresh;

    @BindView(R.id.list_alone_list)
    RecyclerView listAloneList;

    private RecordRecyclerAdapter adapter;

    private String recordType;

    /**
     * Package-private so RecordRefreshListener can reset it; a value of 1 makes the next response
     * replace the list instead of appending to it.
     */
    int currentPage;

    private List<CumulativeWithdrawal> records;

    @Override
    protected RecordListPresenter createPresenter() {

        return new RecordListPresenter(this);
    }

    @Override
    protected void initData() {

        adapter = new RecordRecyclerAdapter();

        listAloneList.setLayoutManager(new LinearLayoutManager(getActivity()));

        listAloneList.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new RecordLoadMoreListener(this), listAloneList);

        listAloneRefresh.setOnRefreshListener(new RecordRefreshListener(this));

        // Set before loadRecords because the request sends currentPage as pageNum, and showRecords
        // treats page 1 as a fresh list.
        currentPage = 1;

        loadRecords();
    }

    @Override
    public void showError(Throwable e) {

        // Stops the spinner, re-enables pulling and marks the pending load-more as failed so the
        // user can retry; the toast is skipped once the fragment has no activity.
        listAloneRefresh.setRefreshing(false);

        listAloneRefresh.setEnabled(true);

        adapter.loadMoreFail();

        if (getActivity() != null) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void loadRecords() {

        // The stored authorization value is read on every call, so each page request uses whatever
        // token is saved at that moment.
        String userToken = UserPrefs.getAuthorization(getActivity());

        getPresenter().loadRecords(userToken, currentPage);
    }

    @Override
    public void setArguments(@Nullable Bundle bundle) {

        super.setArguments(bundle);

        // Read here so recordType is already set when the first response reaches showRecords.
        recordType = bundle.getString("type");
    }

    @Override
    public void showRecords(int total, CumulativeWithdrawalResult cumulativeWithdrawalResult) {

        // The keys "all", "thisWeek", "thisMonth" and "earlier" each select the result's matching
        // list.
        if ("all".equals(recordType)) {
            records = cumulativeWithdrawalResult.getAll();
        }

        else if ("thisWeek".equals(recordType)) {
            records = cumulativeWithdrawalResult.getThisWeek();
        }

        else if ("thisMonth".equals(recordType)) {
            records = cumulativeWithdrawalResult.getThisMonth();
        }

        else if ("earlier".equals(recordType)) {
            records = cumulativeWithdrawalResult.getEarlier();
        }

        // On the first page the header of the host activity also gets the avatar and the
        // cumulative amount, which requires the host to be WithdrawalRecordActivity because of the
        // casts.
        if (currentPage == 1) {

            com.bumptech.glide.Glide.with(getActivity())
                    .load(cumulativeWithdrawalResult.getUserImgUrl())
                    .into(((WithdrawalRecordActivity) getActivity()).acticityWithdrawalrecordAvatar);

            ((WithdrawalRecordActivity) getActivity()).acticityWithdrawalrecordMoeny.setText(cumulativeWithdrawalResult.getCumulativeWithdrawal());

            adapter.setNewData(records);

        }

        else {

            adapter.addData((Collection) records);
        }

        // A page with records lets the adapter ask for more, while a null or empty page ends
        // load-more; for example, 10 records lead to loadMoreComplete and 0 lead to loadMoreEnd.
        if (records != null && records.size() != 0) {

            adapter.loadMoreComplete();
        }

        else {

            adapter.loadMoreEnd();
        }

        currentPage = total;

        // Refresh is stopped and re-enabled here as in showError, so either outcome ends a pull.
        listAloneRefresh.setRefreshing(false);

        listAloneRefresh.setEnabled(true);

        listAloneRefresh.setColorSchemeResources(R.color.color_ff1200, R.color.color_ff9800);
    }
}
