/*
 * Passes debounced taps on the submit button to OrderSearchActivity.onViewClicked, which saves the
 * keyword and starts the search, or shows history when the field is empty.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final OrderSearchActivity activity;
    final OrderSearchActivity_ViewBinding binding;

    SubmitClickListener(OrderSearchActivity_ViewBinding binding,
                        OrderSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
