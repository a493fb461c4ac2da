/*
 * Passes each debounced click from a bound view to DialogTaoBaoNoAuthorization.onViewClicked. The
 * same handler serves the sibling listener, each passing its own clicked view for the handler to
 * act on.
 */
package com.obrinex.fanliapp.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaoBaoNoAuthClickTwo extends DebouncingOnClickListener {

    final DialogTaoBaoNoAuthorization_ViewBinding binding;
    final DialogTaoBaoNoAuthorization authorization;

    TaoBaoNoAuthClickTwo(DialogTaoBaoNoAuthorization_ViewBinding binding, DialogTaoBaoNoAuthorization authorization) {
        this.binding = binding;
        this.authorization = authorization;
    }

    @Override
    public void doClick(View view) {
        authorization.onViewClicked(view);
    }
}
