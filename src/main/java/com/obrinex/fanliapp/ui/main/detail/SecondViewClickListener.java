/*
 * Debounced click listener built with the LookAllTaoBaoH5 binding and activity; butterknife's base
 * class drops rapid repeat taps, and each accepted click goes to onViewClicked.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SecondViewClickListener extends DebouncingOnClickListener {
    final LookAllTaoBaoH5 activity;
    final LookAllTaoBaoH5_ViewBinding binding;

    SecondViewClickListener(LookAllTaoBaoH5_ViewBinding viewBinding, LookAllTaoBaoH5 lookAllTaoBaoH5) {
        super();
        binding = viewBinding;
        activity = lookAllTaoBaoH5;
    }

    @Override
    public void doClick(View paramView) {
        activity.onViewClicked(paramView);
    }
}
