/*
 * Refreshes MoreActivity's right list with the subcategories the left adapter reports. Each call
 * installs a new vertical layout manager and a new ClassidfyRightRecyclerAdapter and loads the
 * given list into it. It writes the activity's moreRightRecycler field directly, so it may run
 * only while the views are bound.
 */
package com.obrinex.fanliapp.ui.main.mall.more;

import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinex.fanliapp.adapter.ClassidfyLeftRecyclerAdapter;
import com.obrinex.fanliapp.adapter.ClassidfyRightRecyclerAdapter;
import com.obrinex.fanliapp.bean.superClassify.SuperClassifySecondData;

import java.util.List;

class MoreLeftItemListener implements ClassidfyLeftRecyclerAdapter.OnSubDataListener {

    final MoreActivity activity;

    MoreLeftItemListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubDataReady(List<SuperClassifySecondData> subData) {
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        activity.moreRightRecycler.setLayoutManager(manager1);
        // A new adapter on each call replaces the previous one, so no state from the earlier
        // subcategory list carries over.
        BaseQuickAdapter<SuperClassifySecondData, BaseViewHolder> adapter1 = new ClassidfyRightRecyclerAdapter(activity);
        activity.moreRightRecycler.setAdapter(adapter1);
        adapter1.setNewData(subData);
    }

}
