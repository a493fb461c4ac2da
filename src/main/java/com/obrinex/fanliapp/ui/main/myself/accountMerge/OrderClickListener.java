/*
 * Click handler for the order row. DebouncingOnClickListener drops clicks that follow too closely,
 * and doClick hands the rest to onViewClicked, which has no case for this row.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderClickListener extends DebouncingOnClickListener {
    final AccountMergeActivity_ViewBinding binding;
    final AccountMergeActivity activity;

    OrderClickListener(AccountMergeActivity_ViewBinding binding, AccountMergeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
