/*
 * Debounced click listener for LookAllTaoBaoH5: butterknife's base class drops taps that arrive
 * too soon after the last one, and each accepted click goes to onViewClicked.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstViewClickListener extends DebouncingOnClickListener {
    final LookAllTaoBaoH5 activity;
    final LookAllTaoBaoH5_ViewBinding binding;

    FirstViewClickListener(LookAllTaoBaoH5_ViewBinding viewBinding, LookAllTaoBaoH5 lookAllTaoBaoH5) {
        super();
        binding = viewBinding;
        activity = lookAllTaoBaoH5;
    }

    @Override
    public void doClick(View paramView) {
        activity.onViewClicked(paramView);
    }
}
