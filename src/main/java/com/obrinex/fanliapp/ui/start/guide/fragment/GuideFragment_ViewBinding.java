/*
 * Wires a guide page's two images and its button to the fragment's fields and routes button clicks
 * to onViewClicked; unbind reverses all of it. The button view is also kept in btnView, so its
 * click listener can be removed even after the fragment's field is cleared.
 */
package com.obrinex.fanliapp.ui.start.guide.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  private View btnView;

  @UiThread
  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    View view;
    target.activityGuideFragmentImage = Utils.findRequiredViewAsType(source, R.id.activity_guide_fragment_image, "field 'activityGuideFragmentImage'", ImageView.class);
    target.activityGuideFragmentDot = Utils.findRequiredViewAsType(source, R.id.activity_guide_fragment_dot, "field 'activityGuideFragmentDot'", ImageView.class);
    // The button is looked up untyped first because the same view serves both the typed field
    // below and the click listener.
    view = Utils.findRequiredView(source, R.id.activity_guide_fragment_btn, "field 'activityGuideFragmentBtn' and method 'onViewClicked'");
    target.activityGuideFragmentBtn = Utils.castView(view, R.id.activity_guide_fragment_btn, "field 'activityGuideFragmentBtn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new FragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // Clearing target first makes a second unbind call fail at once instead of touching the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityGuideFragmentImage = null;
    target.activityGuideFragmentDot = null;
    target.activityGuideFragmentBtn = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
