/*
 * Passes each debounced click from a bound view to DialogCommodity.onViewClicked with the clicked
 * view; the binding is kept alongside the dialog but only the dialog is called.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommodityClickTwo extends DebouncingOnClickListener {

    final DialogCommodity_ViewBinding binding;
    final DialogCommodity commodity;

    CommodityClickTwo(DialogCommodity_ViewBinding binding, DialogCommodity commodity) {
        this.binding = binding;
        this.commodity = commodity;
    }

    @Override
    public void doClick(View view) {
        commodity.onViewClicked(view);
    }
}
