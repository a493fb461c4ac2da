/*
 * Shows an about screen with the app version name and the customer-service, hotline and
 * business-cooperation texts held in StartResult.startResult. initData sets up the toolbar with a
 * back arrow whose AboutFinishListener closes the screen, then fills the four bound text views.
 * The presenter does no work for this screen.
 */
package com.obrinex.fanliapp.ui.main.setting.about;

import android.widget.TextView;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.helper.AppVersionUtils;
import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class AboutActivity extends BaseActivity<AboutView, AboutPresenterImpl> implements AboutView {

    @BindView(R.id.activity_about_tel)
    TextView activityAboutTel;
    @BindView(R.id.activity_about_tel_complay)
    TextView activityAboutTelComplay;
    @BindView(R.id.activity_about_time)
    TextView activityAboutTime;

    @BindView(R.id.activity_about_version)
    TextView activityAboutVersion;

    @BindView(R.id.toolBar)
    ImmerseToolBar toolBar;

    @Override
    protected AboutPresenterImpl createPresenter() {
        return new AboutPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        setupImmerseBar(toolBar);
        actionBar.reset().setTitle("关于我们")
                .setLeftImage(R.mipmap.icon_arrow_left)
                .setLeftClickListener(new AboutFinishListener(this));

        activityAboutVersion.setText(AppVersionUtils.getVersionName(this));

        // StartResult.startResult is dereferenced directly, so it must already be set when this
        // screen opens; if it is null, initData throws.
        activityAboutTime.setText(StartResult.startResult.getOnlineCustomerService());

        activityAboutTel.setText(StartResult.startResult.getHotline());

        activityAboutTelComplay.setText(StartResult.startResult.getBusinessCooperation());
    }

    @Override
    public void showError(Throwable e) {
    }
}
