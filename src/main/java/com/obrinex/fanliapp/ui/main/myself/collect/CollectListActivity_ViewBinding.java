/*
 * Binds the three view fields of CollectListActivity by id from a source view and clears them
 * again on unbind.
 */
package com.obrinex.fanliapp.ui.main.myself.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class CollectListActivity_ViewBinding implements Unbinder {
  private CollectListActivity target;

  @UiThread
  public CollectListActivity_ViewBinding(CollectListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id and casts the view to the given class. If the view
    // is missing, it fails with the quoted field name in its message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", ImmerseToolBar.class);
    target.activityCollectRecycler = Utils.findRequiredViewAsType(source, R.id.activity_collect_recycler, "field 'activityCollectRecycler'", RecyclerView.class);
    target.activityCollectRefresh = Utils.findRequiredViewAsType(source, R.id.activity_collect_refresh, "field 'activityCollectRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.activityCollectRecycler = null;
    target.activityCollectRefresh = null;
  }
}
