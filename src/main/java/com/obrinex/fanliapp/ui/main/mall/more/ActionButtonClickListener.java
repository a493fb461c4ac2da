/*
 * Forwards each click on the bound action button to MoreActivity.onViewClicked, relying on
 * DebouncingOnClickListener to drop rapid repeat clicks.
 */
package com.obrinex.fanliapp.ui.main.mall.more;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActionButtonClickListener extends DebouncingOnClickListener {

    final MoreActivity_ViewBinding binding;
    final MoreActivity activity;

    ActionButtonClickListener(MoreActivity_ViewBinding binding, MoreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
