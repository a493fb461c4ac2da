/*
 * Binds the fragment's clickable layout. The constructor looks up the required view and installs
 * an EmptyClickListener, and unbind detaches it. unbind may run only once, because the first call
 * clears target and a second call throws.
 */
package com.obrinex.fanliapp.ui.main.home.empty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class EmptyFragment_ViewBinding implements Unbinder {
    private EmptyFragment target;

    private View emptyLayoutView;

    @UiThread
    public EmptyFragment_ViewBinding(final EmptyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout lacks this id, and the description string names the
        // bound method in that error.
        view = Utils.findRequiredView(source, R.id.acticity_empty_layout, "method 'onViewClicked'");
        emptyLayoutView = view;
        view.setOnClickListener(new EmptyClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listener drops its references to this binding and to the fragment.
        emptyLayoutView.setOnClickListener(null);
        emptyLayoutView = null;

    }
}
