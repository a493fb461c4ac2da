/*
 * Butter Knife binding for FeedbackActivity. The constructor looks up each required view by id
 * into the activity's fields and wires the submit button to onViewClicked; unbind undoes both. The
 * submit view is also kept in submitView, so unbind can still detach its listener after the
 * activity's field is nulled.
 */
package com.obrinex.fanliapp.ui.main.setting.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View submitView;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", ImmerseToolBar.class);
    target.activityFeedbackContent = Utils.findRequiredViewAsType(source, R.id.activity_feedback_content, "field 'activityFeedbackContent'", EditText.class);
    target.activityFeedbackImages = Utils.findRequiredViewAsType(source, R.id.activity_feedback_images, "field 'activityFeedbackImages'", RecyclerView.class);
    target.activityFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.activity_feedback_phone, "field 'activityFeedbackPhone'", EditText.class);
    // The submit view is fetched untyped first because it is used both for the field cast and for
    // the click listener. If the id is missing, the error message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.activity_feedback_submit, "field 'activityFeedbackSubmit' and method 'onViewClicked'");
    target.activityFeedbackSubmit = Utils.castView(view, R.id.activity_feedback_submit, "field 'activityFeedbackSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new FeedbackSubmitListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.activityFeedbackContent = null;
    target.activityFeedbackImages = null;
    target.activityFeedbackPhone = null;
    target.activityFeedbackSubmit = null;

    // Removing the listener drops the FeedbackSubmitListener, and the activity it holds, from the
    // view.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
