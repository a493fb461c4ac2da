/*
 * Binds one click target for DialogDataConsolidation and releases it on unbind.
 */
package com.obrinex.fanliapp.dialog;

import com.obrinex.fanliapp.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogDataConsolidation_ViewBinding implements Unbinder {
    private DialogDataConsolidation target;
    private View confirmView;

    @UiThread
    public DialogDataConsolidation_ViewBinding(DialogDataConsolidation target, View source) {
        this.target = target;
        // The view held as confirmView is the one with id dialog_data_consolidation_close, and its
        // listener receives both this binding and the target.
        View confirmView = Utils.findRequiredView(source, R.id.dialog_data_consolidation_close, "method 'onViewClicked'");
        this.confirmView=confirmView;
        confirmView.setOnClickListener(new ConsolidationClickListener(this, target));

    }

    @CallSuper
    @Override
    public void unbind() {
        // The target field doubles as the cleared marker, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target=null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
        }
    }
}
