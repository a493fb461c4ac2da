/*
 * Forwards debounced taps on the field-clear icon to OrderSearchActivity.onViewClicked, which
 * either empties the search field or closes the screen; OrderSearchActivity_ViewBinding installs
 * it.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearEditClickListener extends DebouncingOnClickListener {
    final OrderSearchActivity activity;
    final OrderSearchActivity_ViewBinding binding;

    ClearEditClickListener(OrderSearchActivity_ViewBinding binding,
                           OrderSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
