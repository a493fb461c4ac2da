/*
 * Fills the fragment's todayFragmentRecycler field from the view with id today_fragment_recycler
 * when constructed, and nulls that field on unbind. The binding keeps the fragment reference until
 * unbind, which succeeds only once.
 */
package com.obrinex.fanliapp.ui.main.mall.todayNewUp.todayFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class TodayNewUpFragment_ViewBinding implements Unbinder {
    private TodayNewUpFragment target;

    @UiThread
    public TodayNewUpFragment_ViewBinding(TodayNewUpFragment target, View source) {
        this.target = target;

        target.todayFragmentRecycler = Utils.findRequiredViewAsType(source, R.id.today_fragment_recycler, "field 'todayFragmentRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodayNewUpFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.todayFragmentRecycler = null;
    }
}
