/*
 * End screen shown after a merge. It has no presenter, a toolbar with the same title as the merge
 * screen, and a back arrow that closes it through SuccessBackClickListener.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import butterknife.BindView;

import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.base.BasePresenter;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class AccountMergeSuccessfulActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    ImmerseToolBar toolbar;

    @Override
    protected BasePresenter createPresenter() {
        lightStatusBar = false;
        // Returning null leaves this screen without a presenter; nothing here calls getPresenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_merge_successful;
    }

    @Override
    protected void initData() {
        setupImmerseBar(this.toolbar);
        actionBar
                .setTitle("数据合并")
                .setLeftImage(R.mipmap.icon_back)
                .setLeftClickListener(new SuccessBackClickListener(this));
        actionBar.getActionbarTitle().setTextColor(getResources().getColor(R.color.c_333333, null));
    }
}
