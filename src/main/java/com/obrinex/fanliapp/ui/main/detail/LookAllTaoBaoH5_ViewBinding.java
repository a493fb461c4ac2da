/*
 * Binds LookAllTaoBaoH5's views to its fields and routes four clickable views to its
 * onViewClicked, then undoes all of it in unbind. The constructor, marked for the UI thread, looks
 * up each view by id and throws if a required one is absent. Clickable views are also kept in this
 * object's own fields so unbind can detach their listeners; unbind may run once, and a second call
 * throws.
 */
package com.obrinex.fanliapp.ui.main.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class LookAllTaoBaoH5_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private LookAllTaoBaoH5 target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View view2131297336;

  private View view2131297334;

  private View view2131297337;

  private View view2131297331;

  @UiThread
  public LookAllTaoBaoH5_ViewBinding(final LookAllTaoBaoH5 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ImmerseToolBar.class);
    target.taobaoWebview = Utils.findRequiredViewAsType(source, R.id.taobao_webview, "field 'taobaoWebview'", WebView.class);
    target.taobaoCollectionIv = Utils.findRequiredViewAsType(source, R.id.taobao_bottom_collection_iv, "field 'taobaoCollectionIv'", ImageView.class);
    target.taobaoCollectionTv = Utils.findRequiredViewAsType(source, R.id.taobao_bottom_collection_tv, "field 'taobaoCollectionTv'", TextView.class);
    // Looked up once, then type-checked by castView for the field and reused for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.taobao_no_volume, "field 'taobaoNoVolume' and method 'onViewClicked'");
    target.taobaoNoVolume = Utils.castView(view, R.id.taobao_no_volume, "field 'taobaoNoVolume'", TextView.class);
    view2131297336 = view;
    // Debouncing ignores further taps until it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.taobao_have_volume, "field 'taobaoHaveVolume' and method 'onViewClicked'");
    target.taobaoHaveVolume = Utils.castView(view, R.id.taobao_have_volume, "field 'taobaoHaveVolume'", TextView.class);
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view has no field on the target; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.taobao_look_all_dismiss_layout, "method 'onViewClicked'");
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the dismiss layout, the share layout is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.taobao_look_all_bottom_share_layout, "method 'onViewClicked'");
    view2131297331 = view;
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
    // Copying to a local lets the field be cleared before the target's views are released.
    LookAllTaoBaoH5 target = this.target;
    // After the first unbind target is null, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the target with no reference to the bound views.
    target.toolbar = null;
    target.taobaoWebview = null;
    target.taobaoCollectionIv = null;
    target.taobaoCollectionTv = null;
    target.taobaoNoVolume = null;
    target.taobaoHaveVolume = null;

    // Each listener is detached before its field is cleared, so the views stop calling into the
    // target.
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
  }
}
