/*
 * Binds DialogPhoneLogin's cancel and confirm TextViews and routes clicks on both to its
 * onViewClicked. The views are found by id and cast to TextView; a missing or mistyped view throws
 * with the quoted field and method names. unbind nulls both fields, removes both listeners and can
 * run only once.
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

public class DialogPhoneLogin_ViewBinding implements Unbinder {
    private DialogPhoneLogin target;

    private View cancelView;
    private View determineView;

    @UiThread
    public DialogPhoneLogin_ViewBinding(DialogPhoneLogin target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dialog_phone_cancel, "field 'dialogPhoneCancel' and method 'onViewClicked'");
        target.dialogPhoneCancel = Utils.castView(view, R.id.dialog_phone_cancel, "field 'dialogPhoneCancel'", TextView.class);
        cancelView = view;
        // The listener is debounced, so taps in quick succession reach onViewClicked once.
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
        DialogPhoneLogin target = this.target;
        // A second call finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogPhoneCancel = null;
        target.dialogPhoneDetermine = null;

        // The listeners are removed, so the views no longer hold references to the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        determineView.setOnClickListener(null);
        determineView = null;
    }
}
