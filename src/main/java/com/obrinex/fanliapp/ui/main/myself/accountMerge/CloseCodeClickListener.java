/*
 * Click handler for the clear icon beside the code field. After DebouncingOnClickListener filters
 * rapid repeats, doClick calls onViewClicked, which empties the field and so resets the panel
 * through the watcher.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseCodeClickListener extends DebouncingOnClickListener {
    final AccountMergeActivity_ViewBinding binding;
    final AccountMergeActivity activity;

    CloseCodeClickListener(AccountMergeActivity_ViewBinding binding, AccountMergeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
