/*
 * Forwards taps on the empty-page layout to the fragment's onViewClicked, with the debouncing base
 * class filtering out rapid repeat clicks.
 */
package com.obrinex.fanliapp.ui.main.home.empty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmptyClickListener extends DebouncingOnClickListener {

    final EmptyFragment_ViewBinding binding;
    final EmptyFragment           fragment;

    EmptyClickListener(EmptyFragment_ViewBinding binding, EmptyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked();
    }
}
