package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.base.BasePresenter;
import com.obrinex.fanliapp.view.ImmerseToolBar;

/**
 * Shown after a merge succeeds. It has no presenter: createPresenter returns null, and only the
 * toolbar is set up.
 */
public class AccountMergeSuccessfulActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    ImmerseToolBar toolbar;

    @Override
    protected BasePresenter createPresenter() {
        lightStatusBar = false;
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 2131492904;
    }

    @Override
    protected void initData() {
        setupImmerseBar(this.toolbar);
        actionBar
                .setTitle("数据合并")
                .setLeftImage(2131558548)
                .setLeftClickListener(new SuccessBackClickListener(this));
        actionBar.getActionbarTitle().setTextColor(getResources().getColor(2131099690, null));
    }
}
