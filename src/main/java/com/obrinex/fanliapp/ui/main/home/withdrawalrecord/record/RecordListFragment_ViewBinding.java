/*
 * Binds RecordListFragment's refresh layout and list from the inflated view by id, and clears them
 * again on unbind. findRequiredViewAsType fails if either id is absent or refers to a view of
 * another type.
 */
package com.obrinex.fanliapp.ui.main.home.withdrawalrecord.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class RecordListFragment_ViewBinding implements Unbinder {

    private RecordListFragment target;

    @UiThread
    public RecordListFragment_ViewBinding(RecordListFragment target, View source) {

        this.target = target;

        target.listAloneRefresh = Utils.findRequiredViewAsType(source, R.id.list_alone_refresh, "field 'listAloneRefresh'", SwipeRefreshLayout.class);

        target.listAloneList = Utils.findRequiredViewAsType(source, R.id.list_alone_list, "field 'listAloneList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        RecordListFragment target = this.target;

        // A second unbind throws, because the first one already set target to null.
        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // The fields are nulled so the fragment keeps no views after unbinding.
        target.listAloneRefresh = null;

        target.listAloneList = null;
    }
}
