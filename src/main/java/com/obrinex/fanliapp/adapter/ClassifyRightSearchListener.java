package com.obrinex.fanliapp.adapter;

import android.app.Activity;

import com.obrinex.fanliapp.bean.superClassify.SuperClassifyThirdInfo;
import com.obrinex.fanliapp.ui.ActivityNavigator;

class ClassifyRightSearchListener implements ClassidfyRightChildRecyclerAdapter.OnChildInfoClickListener {
    final ClassidfyRightRecyclerAdapter adapter;

    ClassifyRightSearchListener(ClassidfyRightRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInfoClick( SuperClassifyThirdInfo info) {
        // Searches by the child's getSonName() text with the fixed values "hot_words_search" and
        // "1"; adapter.mContext must be an Activity.
        ActivityNavigator.startGoodsSearchWithPlatform((Activity) adapter.mContext, info.getSonName(), "hot_words_search", "1");
    }
}
