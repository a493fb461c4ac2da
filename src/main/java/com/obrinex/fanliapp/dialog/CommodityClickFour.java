/*
 * Passes each debounced click from a bound view to DialogCommodity.onViewClicked with the clicked
 * view; three sibling listeners share that same handler, each passing its own view.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommodityClickFour extends DebouncingOnClickListener {

    final DialogCommodity_ViewBinding binding;
    final DialogCommodity commodity;

    CommodityClickFour(DialogCommodity_ViewBinding binding, DialogCommodity commodity) {
        this.binding = binding;
        this.commodity = commodity;
    }

    @Override
    public void doClick(View view) {
        commodity.onViewClicked(view);
    }
}
