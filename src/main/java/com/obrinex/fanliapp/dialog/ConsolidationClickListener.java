/*
 * Passes each debounced click from a bound view to DialogDataConsolidation.onViewClicked with the
 * clicked view; butterknife's base class filters rapid repeat clicks before doClick is reached.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConsolidationClickListener extends DebouncingOnClickListener {

    final DialogDataConsolidation_ViewBinding binding;
    final DialogDataConsolidation dialog;

    ConsolidationClickListener(DialogDataConsolidation_ViewBinding binding, DialogDataConsolidation dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
