/*
 * Shows the withdrawal-failure screen. initData sets up the toolbar with a back icon, and two
 * bound buttons are handled in onViewClicked: one shows a short toast and the other closes the
 * screen. The presenter it creates makes no requests, and showError does nothing with what it
 * receives.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.failure;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.view.ImmerseToolBar;

/**
 * 提现失败
 */

public class WithdrawalFailureActivity extends BaseActivity<FailureView, FailurePresenterImpl> implements FailureView {

    @BindView(R.id.tool_bar) ImmerseToolBar toolBar;

    @Override
    protected void initData() {
        setupImmerseBar(toolBar);
        // The back icon closes the screen through FailureFinishClickListener, the same effect as
        // the back button handled below.
        actionBar.reset().setTitle("提现失败").setLeftImage(R.mipmap.icon_back).setLeftClickListener(new FailureFinishClickListener(this));
    }

    @OnClick({R.id.activity_withdrawal_failure_order, R.id.activity_withdrawal_failure_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_withdrawal_failure_order:
                Toast.makeText(this, "去下单", Toast.LENGTH_SHORT).show();
                break;
            case R.id.activity_withdrawal_failure_back:
                finish();
                break;
        }
    }

    @Override
    protected FailurePresenterImpl createPresenter() {
        // The activity itself is passed as the lifecycle provider, so BaseActivity must supply
        // that interface.
        return new FailurePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_failure;
    }

    /**
     * Left empty, so an error that reaches this screen produces no message.
     */
    @Override
    public void showError(Throwable e) {
    }
}
