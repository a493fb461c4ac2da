/*
 * Screen that lists either saved favourites or browsing history, both read locally from
 * UserHistoryStore, with the "type" intent extra picking the mode. initData sets up the toolbar,
 * wires the back, clear and pull-to-refresh listeners, builds both adapters and then calls
 * onRefresh. The listeners in this package call onRefresh again to reload. The presenter does no
 * work here, and showError does nothing.
 */
package com.obrinex.fanliapp.ui.main.myself.collect;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.CollectRecyclerAdapter;
import com.obrinex.fanliapp.adapter.HistoryRecyclerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.Collect;
import com.obrinex.fanliapp.bean.History;
import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.dialog.DialogTipTorF;
import com.obrinex.fanliapp.empty.EmptyCollect;
import com.obrinex.fanliapp.empty.EmptyHistory;
import com.obrinex.fanliapp.view.ImmerseToolBar;

import java.util.List;

public class CollectListActivity extends BaseActivity<CollectView, CollectPresenterImpl>
                                    implements CollectView {
    @BindView(R.id.toolBar)
    ImmerseToolBar toolBar;
    @BindView(R.id.activity_collect_recycler)
    RecyclerView activityCollectRecycler;
    @BindView(R.id.activity_collect_refresh)
    SwipeRefreshLayout activityCollectRefresh;

    private CollectRecyclerAdapter collectAdapter;
    private HistoryRecyclerAdapter historyAdapter;
    /**
     * Built on the first clear click and reused after that; the dialog listener dismisses it.
     */
    DialogTipTorF clearDialog;
    /**
     * The mode from the intent extra, also read by the clear and dialog listeners.
     */
    String type;
    /**
     * Filled by CollectClearClickListener before it shows the dialog; onRefresh uses its own
     * locals and leaves these fields alone.
     */
    List<Collect> collects;
    List<History> histories;

    @Override
    protected CollectPresenterImpl createPresenter() {
        return new CollectPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        setupImmerseBar(toolBar);
        // The history title is used only for "history"; any other value gets the favourites title.
        super.actionBar.reset().setTitle("history".equals(type) ? "浏览历史" : "我的收藏").setLeftImage(R.mipmap.icon_back)
                .setLeftClickListener(new CollectBackClickListener(this));
        super.actionBar.setRightImage(R.mipmap.ic_clear).setRightClickListener(new CollectClearClickListener(this));

        activityCollectRefresh.setOnRefreshListener(new CollectRefreshListener(this));
        activityCollectRecycler.setLayoutManager(new LinearLayoutManager(this));

        collectAdapter = new CollectRecyclerAdapter(this);
        historyAdapter = new HistoryRecyclerAdapter(this);
        historyAdapter.setListener(new CollectHistoryChangeListener(this));
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Only "collect" shows favourites; anything else, null included, shows history. The
        // adapter is set again on each call, and the empty view is attached only when the list has
        // no entries.
        if ("collect".equals(type)) {
            activityCollectRecycler.setAdapter(collectAdapter);
            List<Collect> collects = UserHistoryStore.getCollects(this);
            collectAdapter.setNewData(collects);
            if (collects.size() == 0) {
                collectAdapter.setEmptyView(new EmptyCollect(this).setListener(new CollectEmptyListener(this)));
            }
        } else {
            activityCollectRecycler.setAdapter(historyAdapter);
            List<History> histories = UserHistoryStore.getHistory(this);
            historyAdapter.setNewData(histories);
            if (histories.size() == 0) {
                historyAdapter.setEmptyView(new EmptyHistory(this).setListener(new CollectEmptyHistoryListener(this)));
            }
        }
        // Undoes the spinner and disabling that CollectRefreshListener applies just before calling
        // here; since loading is synchronous, the spinner stops at once.
        activityCollectRefresh.setRefreshing(false);
        activityCollectRefresh.setEnabled(true);
        activityCollectRefresh.setColorSchemeResources(R.color.color_ff1200, R.color.color_ff9800);
    }


    @Override
    public void showError(Throwable e) {
    }
}
