/*
 * Forwards a click on a similar goods entry to the adapter's listener via onItemSelected with the
 * DetailLikeBean bound at construction.
 */
package com.obrinex.fanliapp.adapter;

import android.view.View;

import com.obrinex.fanliapp.bean.detail.DetailLikeBean;

class SimilarClickListener implements View.OnClickListener {
    final SimilarRecyclerAdapter adapter;
    final DetailLikeBean bean;

    SimilarClickListener(SimilarRecyclerAdapter adapter, DetailLikeBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // No listener, no action.
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(bean);
        }
    }
}
