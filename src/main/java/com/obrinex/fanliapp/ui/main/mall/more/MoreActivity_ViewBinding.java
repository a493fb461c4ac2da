/*
 * Binds MoreActivity's three view fields from a source view and installs debounced click listeners
 * on the back and action buttons. The button references are kept so that unbind can detach those
 * listeners later. unbind nulls every field it set and may run only once; a second call throws.
 */
package com.obrinex.fanliapp.ui.main.mall.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class MoreActivity_ViewBinding implements Unbinder {
    private MoreActivity target;

    private View viewBackButton;
    private View viewActionButton;

    @UiThread
    public MoreActivity_ViewBinding(final MoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field in its message, if the id is missing
        // from the layout or the view has another type.
        target.linearActionbar = Utils.findRequiredViewAsType(source, R.id.linear_actionbar, "field 'linearActionbar'", LinearLayout.class);
        target.moreLeftRecycler = Utils.findRequiredViewAsType(source, R.id.more_left_recycler, "field 'moreLeftRecycler'", RecyclerView.class);
        target.moreRightRecycler = Utils.findRequiredViewAsType(source, R.id.more_right_recycler, "field 'moreRightRecycler'", RecyclerView.class);
        // The button views are found without a type check, because only setOnClickListener is
        // needed on them.
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onViewClicked'");
        viewBackButton = view;
        view.setOnClickListener(new BackButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.action_button, "method 'onViewClicked'");
        viewActionButton = view;
        view.setOnClickListener(new ActionButtonClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of touching the
        // already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearActionbar = null;
        target.moreLeftRecycler = null;
        target.moreRightRecycler = null;

        // Detaching the listeners drops the buttons' references to them, and through them to the
        // activity.
        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
        viewActionButton.setOnClickListener(null);
        viewActionButton = null;
    }
}
