/*
 * ButterKnife click listener for MallFragment views that passes each click the debounce lets
 * through, together with its view, to onViewClicked.
 */
package com.obrinex.fanliapp.ui.main.mall;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallDebouncedClickListener extends DebouncingOnClickListener {

    final MallFragment_ViewBinding binding;

    final MallFragment fragment;

    MallDebouncedClickListener(MallFragment_ViewBinding binding, MallFragment target) {

        this.binding = binding;

        this.fragment = target;
    }

    @Override
    public void doClick(View v) {

        fragment.onViewClicked(v);
    }
}
