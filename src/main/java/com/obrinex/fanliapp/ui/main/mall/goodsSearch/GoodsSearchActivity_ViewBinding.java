/*
 * ButterKnife-style binding that looks up the activity's required views, assigns them to its
 * fields and attaches debouncing click listeners for four views. It keeps each clickable view so
 * unbind can detach the listeners, and unbind nulls the activity's fields; a binding can be
 * unbound only once.
 */
package com.obrinex.fanliapp.ui.main.mall.goodsSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so null marks a binding already unbound.
   */
  private GoodsSearchActivity target;

  private View searchReturnView;

  private View searchEditView;

  private View searchEditClearView;

  /**
   * The search button has no activity field, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View confirmView;

  @UiThread
  public GoodsSearchActivity_ViewBinding(final GoodsSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so the layout and these fields must stay in sync.
    target.linearActionbar = Utils.findRequiredViewAsType(source, R.id.linear_actionbar, "field 'linearActionbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_return, "field 'searchReturn' and method 'onViewClicked'");
    target.searchReturn = Utils.castView(view, R.id.search_return, "field 'searchReturn'", ImageView.class);
    searchReturnView = view;
    view.setOnClickListener(new ReturnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onViewClicked'");
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", EditText.class);
    searchEditView = view;
    view.setOnClickListener(new SearchEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.search_edit_clear, "field 'searchEditClear' and method 'onViewClicked'");
    target.searchEditClear = Utils.castView(view, R.id.search_edit_clear, "field 'searchEditClear'", ImageView.class);
    searchEditClearView = view;
    view.setOnClickListener(new ClearClickListener(this, target));
    target.searchTab = Utils.findRequiredViewAsType(source, R.id.search_tab, "field 'searchTab'", TabLayout.class);
    target.searchPager = Utils.findRequiredViewAsType(source, R.id.search_pager, "field 'searchPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_goodssearch, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new RefreshClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSearchActivity target = this.target;
    // A second call throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearActionbar = null;
    target.searchReturn = null;
    target.searchEdit = null;
    target.searchEditClear = null;
    target.searchTab = null;
    target.searchPager = null;

    // Detaching the listeners drops their references to the activity and this binding.
    searchReturnView.setOnClickListener(null);
    searchReturnView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    searchEditClearView.setOnClickListener(null);
    searchEditClearView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
