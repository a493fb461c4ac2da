/*
 * Forwards a click on one third-level classify entry to the adapter's listener with the info bound
 * at construction.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;

import com.obrinex.fanliapp.bean.superClassify.SuperClassifyThirdInfo;

class ClassifyRightChildClickListener implements View.OnClickListener {
    final ClassidfyRightChildRecyclerAdapter adapter;
    final SuperClassifyThirdInfo info;

    ClassifyRightChildClickListener(ClassidfyRightChildRecyclerAdapter adapter, SuperClassifyThirdInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time; with none set the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onInfoClick(info);
        }
    }
}
