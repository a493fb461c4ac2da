/*
 * Binds the refresh layout and the recycler view of one order tab into the fragment's fields and
 * clears them again. unbind nulls both fields and throws if the binding was already cleared.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.record;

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
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listAloneRefresh = null;
    target.listAloneList = null;
  }
}
