/*
 * Forwards a click on the home_search_clear view to HomeSearchActivity.onViewClicked, with
 * ButterKnife's debouncing dropping rapid repeat clicks.
 */
package com.obrinex.fanliapp.ui.main.mall.homeSearch;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeSearchClearClickListener extends DebouncingOnClickListener {
    final HomeSearchActivity_ViewBinding binding;
    final HomeSearchActivity activity;

    HomeSearchClearClickListener(HomeSearchActivity_ViewBinding binding, HomeSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The passed view's id selects the clear branch there.
        activity.onViewClicked(p0);
    }
}
