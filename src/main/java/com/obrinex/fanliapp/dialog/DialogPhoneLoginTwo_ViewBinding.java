/*
 * Connects DialogPhoneLoginTwo's two TextView fields and its click method to the inflated view,
 * and undoes this on unbind. Each view is looked up by id and cast; a missing or mistyped view
 * fails with the quoted description. Both views forward clicks through a debouncing listener to
 * onViewClicked, which tells them apart by id.
 */
package com.obrinex.fanliapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class DialogPhoneLoginTwo_ViewBinding implements Unbinder {
    private DialogPhoneLoginTwo target;

    private View cancelView;
    private View determineView;

    @UiThread
    public DialogPhoneLoginTwo_ViewBinding(DialogPhoneLoginTwo target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dialog_phone_cancel, "field 'dialogPhoneCancel' and method 'onViewClicked'");
        target.dialogPhoneCancel = Utils.castView(view, R.id.dialog_phone_cancel, "field 'dialogPhoneCancel'", TextView.class);
        cancelView = view;
        // The debouncing listener drops a rapid second tap instead of calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_phone_determine, "field 'dialogPhoneDetermine' and method 'onViewClicked'");
        target.dialogPhoneDetermine = Utils.castView(view, R.id.dialog_phone_determine, "field 'dialogPhoneDetermine'", TextView.class);
        determineView = view;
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
        DialogPhoneLoginTwo target = this.target;
        // target is nulled before anything is cleared, so a second unbind call fails at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogPhoneCancel = null;
        target.dialogPhoneDetermine = null;

        // Each listener refers to the dialog, so removing it stops the view from keeping the
        // dialog reachable.
        cancelView.setOnClickListener(null);
        cancelView = null;
        determineView.setOnClickListener(null);
        determineView = null;
    }
}
