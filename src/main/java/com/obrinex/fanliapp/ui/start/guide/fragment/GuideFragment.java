/*
 * One page of the first-run guide. The hosting activity sets an "index" argument before the page
 * is shown; setArguments stores it, and initData picks the picture, the dot indicator and the
 * button's visibility for that position. Only the last page shows the button, and a click on it
 * resets the first-run flag and replaces the guide with the main screen.
 */
package com.obrinex.fanliapp.ui.start.guide.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseFragment;
import com.obrinex.fanliapp.helper.AppFlagPrefs;
import com.obrinex.fanliapp.ui.ActivityNavigator;

public class GuideFragment  extends BaseFragment<GuideFragmentView, GuideFragmentPresenterImpl> implements GuideFragmentView {

    @BindView(R.id.activity_guide_fragment_image)
    ImageView activityGuideFragmentImage;
    @BindView(R.id.activity_guide_fragment_dot)
    ImageView activityGuideFragmentDot;
    @BindView(R.id.activity_guide_fragment_btn)
    TextView activityGuideFragmentBtn;
    /**
     * Page position taken from the "index" argument; Bundle.getInt yields 0 when the key is
     * absent, so such a page shows as the first one.
     */
    private int index;

    @Override
    protected void initData() {
        // Index 2 hides the dot and shows the exit button. A value outside 0 to 2 matches no case
        // and leaves the views as the layout defines them.
        switch (index){
            case 0:
                activityGuideFragmentImage.setImageResource(R.mipmap.guide_1);
                activityGuideFragmentDot.setImageResource(R.mipmap.guide_dot_1);
                activityGuideFragmentDot.setVisibility(View.VISIBLE);
                activityGuideFragmentBtn.setVisibility(View.GONE);
                break;
            case 1:
                activityGuideFragmentImage.setImageResource(R.mipmap.guide_2);
                activityGuideFragmentDot.setImageResource(R.mipmap.guide_dot_2);
                activityGuideFragmentDot.setVisibility(View.VISIBLE);
                activityGuideFragmentBtn.setVisibility(View.GONE);
                break;
            case 2:
                activityGuideFragmentImage.setImageResource(R.mipmap.guide_3);
                activityGuideFragmentDot.setVisibility(View.GONE);
                activityGuideFragmentBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected GuideFragmentPresenterImpl createPresenter() {
        return new GuideFragmentPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_fragment;
    }

    @Override
    public void setArguments(@Nullable Bundle arguments) {
        super.setArguments(arguments);
        // The index is read here, when the activity attaches the arguments, so it is already set
        // before initData runs; the bundle must not be null.
        index = arguments.getInt("index");
    }


    @OnClick(R.id.activity_guide_fragment_btn)
    public void onViewClicked() {
        AppFlagPrefs.resetOneFlag(getActivity());
        ActivityNavigator.startMainActivity(getActivity());
        getActivity().finish();
    }

    @Override
    public void showError(Throwable e) {
    }
}
