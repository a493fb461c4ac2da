package com.obrinex.fanliapp.adapter;

import android.app.Activity;
import android.view.View;

import com.obrinex.fanliapp.bean.History;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class HistoryDetailListener implements View.OnClickListener {
    final HistoryRecyclerAdapter adapter;
    final History history;

    HistoryDetailListener(HistoryRecyclerAdapter adapter, History history) {
        this.adapter = adapter;
        this.history = history;
    }

    @Override
    public void onClick(View view) {

        // Opens the similar screen by item id; the cast requires adapter.mContext to be an Activity.
        ActivityNavigator.startSimilarActivity((Activity) adapter.mContext,history.getItemId());
    }
}
