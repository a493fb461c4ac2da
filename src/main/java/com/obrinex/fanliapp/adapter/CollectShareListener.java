package com.obrinex.fanliapp.adapter;

import android.app.Activity;
import android.view.View;

import com.obrinex.fanliapp.bean.Collect;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class CollectShareListener implements View.OnClickListener {
    final CollectRecyclerAdapter adapter;
    final Collect collect;

    CollectShareListener(CollectRecyclerAdapter adapter, Collect collect) {
        this.adapter = adapter;
        this.collect = collect;
    }

    @Override
    public void onClick(View view) {

        // Numeric fields are turned into strings with +""; the fourth argument is always empty.
        // adapter.mContext must be an Activity.
        ActivityNavigator.startDetailActivity((Activity) adapter.mContext,collect.getItemId(),collect.getPlatformId()+"","",collect.getTkMoney()+"",collect.getItemEndPrice()+"");
    }
}
