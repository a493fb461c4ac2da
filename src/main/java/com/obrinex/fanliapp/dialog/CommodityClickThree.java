/*
 * Passes each debounced click from a bound view to DialogCommodity.onViewClicked, so this button
 * is handled by the same method as the other three commodity listeners.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommodityClickThree extends DebouncingOnClickListener {

    final DialogCommodity_ViewBinding binding;
    final DialogCommodity commodity;

    CommodityClickThree(DialogCommodity_ViewBinding binding, DialogCommodity commodity) {
        this.binding = binding;
        this.commodity = commodity;
    }

    @Override
    public void doClick(View view) {
        commodity.onViewClicked(view);
    }
}
