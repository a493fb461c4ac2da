/*
 * Another debounced forwarder for LookAllTaoBaoH5: it keeps the binding and activity it was built
 * with and hands each click that passes the debounce to onViewClicked.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdViewClickListener extends DebouncingOnClickListener {
    final LookAllTaoBaoH5 activity;
    final LookAllTaoBaoH5_ViewBinding binding;

    ThirdViewClickListener(LookAllTaoBaoH5_ViewBinding viewBinding, LookAllTaoBaoH5 lookAllTaoBaoH5) {
        super();
        binding = viewBinding;
        activity = lookAllTaoBaoH5;
    }

    @Override
    public void doClick(View paramView) {
        activity.onViewClicked(paramView);
    }
}
