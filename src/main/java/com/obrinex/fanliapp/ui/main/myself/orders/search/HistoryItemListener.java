package com.obrinex.fanliapp.ui.main.myself.orders.search;

import com.obrinex.fanliapp.adapter.OrdersSearchRecyclerAdapter;
import com.obrinex.fanliapp.helper.UserHistoryStore;
import com.obrinex.fanliapp.helper.UserPrefs;

/**
 * Needs package access to the activity's historyAdapter and presenter. Each history change
 * reloads the whole list from the store.
 */
class HistoryItemListener implements OrdersSearchRecyclerAdapter.SearchActionListener {
    final OrderSearchActivity activity;
    HistoryItemListener(OrderSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchDeleted(String string) {
        UserHistoryStore.removeSearchHistory(activity, string);
        activity.historyAdapter.setNewData(UserHistoryStore.getSearchHistory(activity));
    }

    @Override
    public void onSearchSelected(String orderId) {
        activity.getPresenter().searchOrders(UserPrefs.getAuthorization(activity), orderId);
    }
}
