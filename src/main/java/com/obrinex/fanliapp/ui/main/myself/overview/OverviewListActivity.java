/*
 * Shows the signed-in user's account totals and today's and yesterday's entries in one list, and
 * starts the withdrawal, cash-account, help and service-station screens. initData builds the
 * toolbar and an adapter with a header and footer, then asks the presenter for page 1. The
 * presenter's callback calls showAccountOverview, which fills the header, enables or disables
 * withdraw and replaces the list. A withdrawal event reloads page 1. withdrawableAmount is set
 * from the last response and passed on to the withdrawal screen.
 */
package com.obrinex.fanliapp.ui.main.myself.overview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.OverviewRecyclerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.AccountOverview;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.event.EventWithdrawal;
import com.obrinex.fanliapp.result.AccountOverviewResult;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.view.ImmerseToolBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OverviewListActivity extends BaseActivity<OverviewView, OverviewPresenter> implements OverviewView {

    @BindView(R.id.activity_overview_recycler) RecyclerView activityOverviewRecycler;
    @BindView(R.id.activity_overview_withdraw) TextView activityOverviewWithdraw;
    @BindView(R.id.activity_overview_withdraw_way) TextView activityOverviewWithdrawWay;
    @BindView(R.id.toolBar) ImmerseToolBar toolBar;
    private OverviewRecyclerAdapter adapter;
    /**
     * Inflated in initData and holds the total text views and the empty view, so
     * showAccountOverview needs initData to have run first.
     */
    private View headerView;
    private View footerView;
    private LinearLayout emptyView;
    private int pageNum;
    /**
     * Only a loop variable in showAccountOverview; after a fill it holds the last entry added.
     */
    private AccountOverview currentOverview;
    /**
     * Parsed from the total assets text of the last response; 0 when that text is null or not a
     * number.
     */
    private float withdrawableAmount;

    /**
     * Resets to page 1 and requests again, so the totals and entries reload after a withdrawal
     * event.
     */
    @Subscribe
    public void EventWithdrawal(EventWithdrawal event) {
        pageNum = 1;
        onRefresh();
    }

    @Override
    public void showAccountOverview(int requestId, AccountOverviewResult result) {
        ((TextView)headerView.findViewById(R.id.activity_overview_header_totalAssets)).setText(result.getTotalAssets());
        ((TextView)headerView.findViewById(R.id.activity_overview_header_accumulatedIncome)).setText(result.getAccumulatedIncome());
        ((TextView)headerView.findViewById(R.id.activity_overview_header_estimateYesterday)).setText(result.getEstimateYesterday());
        ((TextView)headerView.findViewById(R.id.activity_overview_header_drawn)).setText(result.getDrawn());

        // A null or non-numeric total is caught and counts as 0, so withdraw is disabled instead
        // of the screen crashing.
        try {
            withdrawableAmount = Float.parseFloat(result.getTotalAssets());
        } catch (Exception ex) {
            withdrawableAmount = 0;
        }
        // Any nonzero amount enables withdraw, negative ones included. For example, "12.50"
        // enables it and "0.00" disables it.
        activityOverviewWithdraw.setEnabled(withdrawableAmount != 0);
        activityOverviewWithdraw.setBackgroundResource(withdrawableAmount == 0 ? R.mipmap.withdraw_disabled : R.mipmap.withdraw_enabled);

        // Mark the first and last entry of each day's group
        List<AccountOverview> data = new ArrayList<>();
        for (int i = 0; i < result.getList().getToday().size(); i++) {
            currentOverview = result.getList().getToday().get(i);
            // For a group of three, start/end are true/false, false/false, false/true; a single
            // entry is both start and end.
            currentOverview.setStart(i == 0);
            currentOverview.setEnd(i == result.getList().getToday().size() - 1);
            data.add(currentOverview);
        }
        // Yesterday's entries follow today's, and each group is flagged on its own.
        for (int i = 0; i < result.getList().getYesterday().size(); i++) {
            currentOverview = result.getList().getYesterday().get(i);
            currentOverview.setStart(i == 0);
            currentOverview.setEnd(i == result.getList().getYesterday().size() - 1);
            data.add(currentOverview);
        }
        // Replaces the whole list rather than appending, so each response shows only its own
        // entries.
        adapter.setNewData(data);
        // The footer shows only when there is at least one entry. The empty view sits inside the
        // header, so it appears above an empty list.
        footerView.findViewById(R.id.activity_overview_footer).setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        // Uses the current pageNum, which callers set first; in this class it is always 1.
        getPresenter().requestOverview(UserPrefs.getAuthorization(this), pageNum);
    }

    @Override
    protected void initData() {
        setupImmerseBar(toolBar);
        // The left image closes the screen, the right image opens the billing list and the second
        // right image opens the service station page.
        actionBar.reset().setTitle("账户总览").setLeftImage(R.mipmap.icon_back_dark)
                .setLeftClickListener(new BackClickListener(this))
                .setRightImage(R.mipmap.ic_help).setRightClickListener(new HelpClickListener(this))
                .setRightSecondImage(R.mipmap.ic_service_station).setRightSecondClickListener(new ServiceStationClickListener(this));
        actionBar.getActionbarTitle().setTextColor(getResources().getColor(R.color.title_text_dark));

        toolBar.setBackgroundRes(R.color.white);

        adapter = new OverviewRecyclerAdapter();
        // Inflated with no parent, then added as the adapter's header and footer so they scroll
        // with the list.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_overview, null);
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_overview, null);
        // The empty view belongs to the header, so it can only be looked up after the header is
        // inflated.
        emptyView = headerView.findViewById(R.id.activity_overview_empty);
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);

        activityOverviewRecycler.setLayoutManager(new LinearLayoutManager(this));
        activityOverviewRecycler.setAdapter(adapter);

        // The first load runs last, because showAccountOverview relies on the adapter, header and
        // footer set above.
        pageNum = 1;
        onRefresh();
    }

    @Override
    protected OverviewPresenter createPresenter() {
        lightStatusBar = false;
        return new OverviewPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overview;
    }

    /**
     * Reached through the debounced listeners in the view binding. Withdraw passes the parsed
     * withdrawable amount to the withdrawal screen.
     */
    @OnClick({R.id.activity_overview_withdraw, R.id.activity_overview_withdraw_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_overview_withdraw:
                ActivityNavigator.startWithdrawalActivity(this, withdrawableAmount);
                break;
            case R.id.activity_overview_withdraw_way:
                ActivityNavigator.startEditCashAccountActivity(this);
                break;
        }
    }

    /**
     * Request errors are ignored, so the header and list keep the previous data.
     */
    @Override
    public void showError(Throwable t) {
    }
}
