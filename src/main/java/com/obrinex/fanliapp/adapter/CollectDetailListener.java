package com.obrinex.fanliapp.adapter;

import android.app.Activity;
import android.view.View;

import com.obrinex.fanliapp.bean.Collect;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class CollectDetailListener implements View.OnClickListener {
    final CollectRecyclerAdapter adapter;
    final Collect collect;

    CollectDetailListener(CollectRecyclerAdapter adapter, Collect collect) {
        this.adapter = adapter;
        this.collect = collect;
    }

    @Override
    public void onClick(View view) {

        // Opens the similar screen by item id; the cast requires adapter.mContext to be an Activity.
        ActivityNavigator.startSimilarActivity((Activity) adapter.mContext,collect.getItemId());
    }
}
