package com.obrinex.fanliapp.adapter;

import android.app.Activity;
import android.view.View;

import com.obrinex.fanliapp.bean.History;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class HistoryShareListener implements View.OnClickListener {
    final HistoryRecyclerAdapter adapter;
    final History history;

    HistoryShareListener(HistoryRecyclerAdapter adapter, History history) {
        this.adapter = adapter;
        this.history = history;
    }

    @Override
    public void onClick(View view) {

        // Numeric fields are turned into strings with +""; the fourth argument is always empty.
        // adapter.mContext must be an Activity.
        ActivityNavigator.startDetailActivity((Activity)adapter.mContext,history.getItemId(),history.getPlatformId()+"","",history.getTkMoney()+"",history.getItemEndPrice()+"");
    }
}
