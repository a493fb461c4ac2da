/*
 * Butter Knife binding that looks up SimilarActivity's toolbar, grid and refresh layout by id into
 * its fields, and nulls them again on unbind. Each lookup throws with the field's name if the view
 * is missing or has another type.
 */
package com.obrinex.fanliapp.ui.similar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class SimilarActivity_ViewBinding implements Unbinder {
  private SimilarActivity target;

  @UiThread
  public SimilarActivity_ViewBinding(SimilarActivity target, View source) {
    this.target = target;

    // The field is named toolbar while the id is toolBar; the lookup goes by the id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", ImmerseToolBar.class);
    target.activityListRecycler = Utils.findRequiredViewAsType(source, R.id.activity_list_recycler, "field 'activityListRecycler'", RecyclerView.class);
    target.activityListRefresh = Utils.findRequiredViewAsType(source, R.id.activity_list_refresh, "field 'activityListRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimilarActivity target = this.target;
    // Because target is nulled first, a repeated unbind throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.activityListRecycler = null;
    target.activityListRefresh = null;
  }
}
