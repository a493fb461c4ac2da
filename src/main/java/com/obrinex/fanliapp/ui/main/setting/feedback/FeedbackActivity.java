/*
 * Shows a feedback form with a content field, an image list, a phone field and a submit button,
 * under a toolbar titled for feedback. initData only sets up the toolbar, whose back arrow
 * finishes the activity through FeedbackFinishListener. Submit clicks reach onViewClicked through
 * FeedbackSubmitListener, which the generated binding attaches to the button.
 */
package com.obrinex.fanliapp.ui.main.setting.feedback;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class FeedbackActivity extends BaseActivity<FeedbackView, FeedbackPresenterImpl> implements FeedbackView {

    @BindView(R.id.activity_feedback_content)
    EditText activityFeedbackContent;
    @BindView(R.id.activity_feedback_images)
    RecyclerView activityFeedbackImages;
    @BindView(R.id.activity_feedback_phone)
    EditText activityFeedbackPhone;
    @BindView(R.id.activity_feedback_submit)
    TextView activityFeedbackSubmit;

    @BindView(R.id.toolBar)
    ImmerseToolBar toolBar;

    @Override
    protected FeedbackPresenterImpl createPresenter() {
        return new FeedbackPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        setupImmerseBar(toolBar);
        actionBar.reset().setTitle("优化反馈")
                .setLeftImage(R.mipmap.icon_arrow_left)
                .setLeftClickListener(new FeedbackFinishListener(this));
    }

    /**
     * Called through FeedbackSubmitListener, a Butter Knife debouncing listener, rather than
     * directly by the button.
     */
    @OnClick(R.id.activity_feedback_submit)
    public void onViewClicked() {
    }
    

    @Override
    public void showError(Throwable e) {
    }
}
