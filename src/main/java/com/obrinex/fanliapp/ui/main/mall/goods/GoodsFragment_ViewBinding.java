/*
 * Sets the fragment's goods RecyclerView field from the layout and nulls it on unbind.
 */
package com.obrinex.fanliapp.ui.main.mall.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class GoodsFragment_ViewBinding implements Unbinder {
  private GoodsFragment target;

  @UiThread
  public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView with this id.
    target.goodsFragment = Utils.findRequiredViewAsType(source, R.id.goods_fragment, "field 'goodsFragment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFragment target = this.target;
    // Calling unbind twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsFragment = null;
  }
}
