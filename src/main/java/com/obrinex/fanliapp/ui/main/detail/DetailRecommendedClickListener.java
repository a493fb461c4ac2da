/*
 * Sends a debounced click on a detail-screen view to DetailActivity.onViewClicked; the base class
 * drops repeat taps until it re-enables itself.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailRecommendedClickListener extends DebouncingOnClickListener {

    final DetailActivity_ViewBinding binding;
    final DetailActivity activity;

    DetailRecommendedClickListener(DetailActivity_ViewBinding detailActivity_viewBinding, DetailActivity target) {
        this.binding = detailActivity_viewBinding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the same view that was tapped.
        activity.onViewClicked(view);
    }
}
