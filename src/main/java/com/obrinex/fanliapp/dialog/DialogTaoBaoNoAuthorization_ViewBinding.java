/*
 * Binds click handlers only, and fills no fields, for DialogTaoBaoNoAuthorization. The cancel and
 * authorize views each get a debouncing listener that calls onViewClicked. unbind removes both
 * listeners and can run only once.
 */
package com.obrinex.fanliapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class DialogTaoBaoNoAuthorization_ViewBinding implements Unbinder {
    private DialogTaoBaoNoAuthorization target;

    private View cancelView;
    private View authorizationView;

    @UiThread
    public DialogTaoBaoNoAuthorization_ViewBinding(DialogTaoBaoNoAuthorization target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dialog_tao_bao_no_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // unbind sets this view's listener to null, so it clears whatever listener the view holds
        // at that time, including one the dialog set later.
        view = Utils.findRequiredView(source, R.id.dialog_tao_bao_no_authorization, "method 'onViewClicked'");
        authorizationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DialogTaoBaoNoAuthorization target = this.target;
        // Nulling target first makes any repeat call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        authorizationView.setOnClickListener(null);
        authorizationView = null;
    }
}
