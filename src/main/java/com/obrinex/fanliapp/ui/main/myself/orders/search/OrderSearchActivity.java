/*
 * Runs the order search screen, which has a text field, a submit button, a stored search history
 * list and a results list that take turns being visible. Clicks reach onViewClicked through the
 * listeners wired by OrderSearchActivity_ViewBinding. A submit saves the keyword with
 * UserHistoryStore and asks OrderSearchPresenterImpl to search, and SearchResultCallback later
 * calls showResults or showError. The history list is refreshed by reloading the whole list from
 * UserHistoryStore, not by editing it in place.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.adapter.OrdersRecyclerAdapter;
import com.obrinex.fanliapp.adapter.OrdersSearchRecyclerAdapter;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.result.OrderResult;
import com.obrinex.fanliapp.view.ImmerseToolBar;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchActivity extends BaseActivity<OrderSearchView, OrderSearchPresenterImpl> implements OrderSearchView {


    @BindView(R.id.activity_order_search_edit)
    EditText activityOrderSearchEdit;
    @BindView(R.id.activity_order_search_edit_clean)
    ImageView activityOrderSearchEditClean;
    @BindView(R.id.activity_order_search_submit)
    TextView activityOrderSearchSubmit;
    @BindView(R.id.activity_order_search_history_clean)
    ImageView activityOrderSearchHistoryClean;
    @BindView(R.id.activity_order_search_history_recycler)
    RecyclerView activityOrderSearchHistoryRecycler;
    @BindView(R.id.activity_order_search_history_recycler_layout)
    LinearLayout activityOrderSearchHistoryRecyclerLayout;
    @BindView(R.id.activity_order_search_recycler)
    RecyclerView activityOrderSearchRecycler;
    @BindView(R.id.toolbar)
    ImmerseToolBar toolbar;

    /**
     * Shared handler for submit, field-clear and history-clear taps, told apart by view id; any
     * other id matches no case and does nothing.
     */
    @OnClick({R.id.activity_order_search_submit, R.id.activity_order_search_edit_clean, R.id.activity_order_search_history_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_order_search_submit:
                // A blank query puts the screen back in history mode: the results are replaced by
                // an empty list and hidden, so no stale rows from an earlier search remain.
                if (TextUtil.isEmpty(activityOrderSearchEdit)) {
                    resultAdapter.setNewData(new ArrayList<OrderResult>());
                    activityOrderSearchRecycler.setVisibility(View.GONE);
                    activityOrderSearchHistoryRecycler.setVisibility(View.VISIBLE);
                    activityOrderSearchHistoryRecyclerLayout.setVisibility(View.VISIBLE);
                } else {
                    // The keyword is stored before the request is sent, so it shows in history
                    // even if the search fails or finds nothing; the history list is then reloaded
                    // to show it.
                    UserHistoryStore.addSearchHistory(this, activityOrderSearchEdit.getText().toString());
                    historyAdapter.setNewData(UserHistoryStore.getSearchHistory(this));
                    getPresenter().searchOrders(UserPrefs.getAuthorization(this), activityOrderSearchEdit.getText().toString());
                }
                break;
            case R.id.activity_order_search_edit_clean:
                // An empty field closes the screen, otherwise the field is cleared
                if (TextUtil.isEmpty(activityOrderSearchEdit)) {
                    finish();
                } else {
                    activityOrderSearchEdit.setText("");
                }
                break;
            // Clears the store first, then reloads from it, so the list shows whatever the store
            // now returns.
            case R.id.activity_order_search_history_clean:
                UserHistoryStore.clearSearchHistory(this);
                historyAdapter.setNewData(UserHistoryStore.getSearchHistory(this));
                break;

        }

    }


    /**
     * Uses the bound views, so ButterKnife.bind must already have filled them; the history list is
     * filled from UserHistoryStore at once, while the results adapter gets data only from
     * showResults.
     */
    @Override
    protected void initData() {
        setupImmerseBar(toolbar);

        actionBar.reset().setTitle("\u8ba2\u5355\u641c\u7d22").setLeftImage(R.mipmap.icon_back).setLeftClickListener(new FinishClickListener(this));

        historyAdapter = new OrdersSearchRecyclerAdapter();
        historyAdapter.setListener(new HistoryItemListener(this));
        activityOrderSearchHistoryRecycler.setLayoutManager(new LinearLayoutManager(this));
        activityOrderSearchHistoryRecycler.setAdapter(historyAdapter);
        historyAdapter.setNewData(UserHistoryStore.getSearchHistory(this));

        activityOrderSearchRecycler.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new OrdersRecyclerAdapter(this);
        activityOrderSearchRecycler.setAdapter(resultAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    private OrdersRecyclerAdapter resultAdapter;


    /**
     * Package-private so HistoryItemListener can reload it after a history entry is deleted.
     */
    OrdersSearchRecyclerAdapter historyAdapter;

    /**
     * Shows the throwable's message as a long toast; SearchResultCallback calls it only while the
     * view is still attached.
     */
    @Override
    public void showError(Throwable throwable) {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }


    /**
     * A null or empty list goes back to history mode without clearing the result adapter, which
     * just stays hidden; a list with at least one item shows the results and hides both history
     * views.
     */
    @Override
    public void showResults(List<OrderResult> resultList) {
        if (null == resultList || resultList.size() == 0) {
            activityOrderSearchRecycler.setVisibility(View.GONE);
            activityOrderSearchHistoryRecycler.setVisibility(View.VISIBLE);
            activityOrderSearchHistoryRecyclerLayout.setVisibility(View.VISIBLE);
        } else {
            activityOrderSearchRecycler.setVisibility(View.VISIBLE);
            activityOrderSearchHistoryRecycler.setVisibility(View.GONE);
            activityOrderSearchHistoryRecyclerLayout.setVisibility(View.GONE);
            resultAdapter.setNewData(resultList);
        }
    }


    /**
     * The activity itself is passed as the LifecycleProvider that the presenter hands to each
     * SearchResultCallback.
     */
    @Override
    protected OrderSearchPresenterImpl createPresenter() {
        return new OrderSearchPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_search;
    }


}
