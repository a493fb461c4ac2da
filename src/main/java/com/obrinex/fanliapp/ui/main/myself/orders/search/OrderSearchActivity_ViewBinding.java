/*
 * Connects OrderSearchActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's fields, and gives the submit, field-clear and history-clear views listeners
 * that call onViewClicked. It keeps its own references to those three clickable views so unbind
 * can detach their listeners. The target field doubles as a bound flag: the constructor sets it
 * and the first unbind nulls it.
 */
package com.obrinex.fanliapp.ui.main.myself.orders.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class OrderSearchActivity_ViewBinding implements Unbinder {
  private OrderSearchActivity target;

  private View editCleanView;

  private View historyCleanView;

  private View submitView;

  /**
   * Every lookup is required, so a layout missing any of these ids makes construction fail; the
   * quoted text names the field and method in that failure message.
   */
  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    this.target = target;

    View view;
    target.activityOrderSearchEdit = Utils.findRequiredViewAsType(source, R.id.activity_order_search_edit, "field 'activityOrderSearchEdit'", EditText.class);
    // Clickable views are fetched as plain View first and then cast, because the same View object
    // is kept for listener removal and is given the click listener.
    view = Utils.findRequiredView(source, R.id.activity_order_search_edit_clean, "field 'activityOrderSearchEditClean' and method 'onViewClicked'");
    target.activityOrderSearchEditClean = Utils.castView(view, R.id.activity_order_search_edit_clean, "field 'activityOrderSearchEditClean'", ImageView.class);
    editCleanView = view;
    view.setOnClickListener(new ClearEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.activity_order_search_history_clean, "field 'activityOrderSearchHistoryClean' and method 'onViewClicked'");
    target.activityOrderSearchHistoryClean = Utils.castView(view, R.id.activity_order_search_history_clean, "field 'activityOrderSearchHistoryClean'", ImageView.class);
    historyCleanView = view;
    view.setOnClickListener(new ClearHistoryClickListener(this, target));
    target.activityOrderSearchHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.activity_order_search_history_recycler, "field 'activityOrderSearchHistoryRecycler'", RecyclerView.class);
    target.activityOrderSearchHistoryRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.activity_order_search_history_recycler_layout, "field 'activityOrderSearchHistoryRecyclerLayout'", LinearLayout.class);
    target.activityOrderSearchRecycler = Utils.findRequiredViewAsType(source, R.id.activity_order_search_recycler, "field 'activityOrderSearchRecycler'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ImmerseToolBar.class);
    view = Utils.findRequiredView(source, R.id.activity_order_search_submit, "field 'activityOrderSearchSubmit' and method 'onViewClicked'");
    target.activityOrderSearchSubmit = Utils.castView(view, R.id.activity_order_search_submit, "field 'activityOrderSearchSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchActivity target = this.target;
    // A second call throws instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once every bound field is nulled, any later use of these views from the activity hits null,
    // so callers must stop touching them after unbind.
    target.activityOrderSearchEdit = null;
    target.activityOrderSearchEditClean = null;
    target.activityOrderSearchHistoryClean = null;
    target.activityOrderSearchHistoryRecycler = null;
    target.activityOrderSearchHistoryRecyclerLayout = null;
    target.activityOrderSearchRecycler = null;
    target.toolbar = null;
    target.activityOrderSearchSubmit = null;

    // Listeners are removed so the views no longer hold the listener objects, which reference both
    // this binding and the activity.
    editCleanView.setOnClickListener(null);
    editCleanView = null;
    historyCleanView.setOnClickListener(null);
    historyCleanView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
