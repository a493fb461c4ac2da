/*
 * Same shape as its sibling listeners: it keeps the creating binding and the activity, and passes
 * each click that survives the debounce to LookAllTaoBaoH5.onViewClicked.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FourthViewClickListener extends DebouncingOnClickListener {
    final LookAllTaoBaoH5 activity;
    final LookAllTaoBaoH5_ViewBinding binding;

    FourthViewClickListener(LookAllTaoBaoH5_ViewBinding viewBinding, LookAllTaoBaoH5 lookAllTaoBaoH5) {
        super();
        binding = viewBinding;
        activity = lookAllTaoBaoH5;
    }

    @Override
    public void doClick(View paramView) {
        activity.onViewClicked(paramView);
    }
}
