/*
 * Passes each debounced click from a bound view to DialogTaoBaoNoAuthorization.onViewClicked with
 * the clicked view. That handler is shared with the sibling listener, and butterknife's base class
 * drops rapid repeats.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaoBaoNoAuthClickOne extends DebouncingOnClickListener {

    final DialogTaoBaoNoAuthorization_ViewBinding binding;
    final DialogTaoBaoNoAuthorization authorization;

    TaoBaoNoAuthClickOne(DialogTaoBaoNoAuthorization_ViewBinding binding, DialogTaoBaoNoAuthorization authorization) {
        this.binding = binding;
        this.authorization = authorization;
    }

    @Override
    public void doClick(View view) {
        authorization.onViewClicked(view);
    }
}
