/*
 * Screen where a signed-in user types a six-character invitation code and merges another account's
 * data into their own. initData sets up the toolbar and the listeners. InvitationCodeWatcher asks
 * the presenter to check the code, and the reply comes back through onCheckSuccess or
 * onCheckError; only a passed check reveals the merge panel and gives the confirm button a
 * listener. Confirming calls mergeAccount. onMergeSuccess then refreshes the user record through
 * loadUserInfo, whose reply saveUser writes to UserPrefs, and moves on to the success screen.
 */
package com.obrinex.fanliapp.ui.main.myself.accountMerge;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.dialog.DialogInvitationCode;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.view.ImmerseToolBar;

public class AccountMergeActivity extends BaseActivity<AccountMergeView, AccountMergePresenterImpl> implements AccountMergeView {
    @BindView(R.id.toolbar)
    ImmerseToolBar toolbar;
    @BindView(R.id.consolidated_account_in_invitation_code)
    EditText consolidatedAccountInInvitationCode;
    @BindView(R.id.consolidated_account_in_invitation_code_close)
    ImageView consolidatedAccountInInvitationCodeClose;
    @BindView(R.id.consolidated_account_obtain_invitation_code)
    TextView consolidatedAccountObtainInvitationCode;
    @BindView(R.id.consolidated_account_invitation_code_error)
    TextView consolidatedAccountInvitationCodeError;
    @BindView(R.id.consolidated_account_order)
    LinearLayout consolidatedAccountOrder;
    @BindView(R.id.consolidated_account_balance)
    LinearLayout consolidatedAccountBalance;
    @BindView(R.id.consolidated_account_withdrawal_record)
    LinearLayout consolidatedAccountWithdrawalRecord;
    @BindView(R.id.consolidated_account_ll)
    LinearLayout consolidatedAccountLl;
    @BindView(R.id.consolidated_account_confirm)
    TextView consolidatedAccountConfirm;
    @BindView(R.id.consolidated_account_root)
    LinearLayout consolidatedAccountRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick routing through
        // AccountMergeActivity_ViewBinding, which looks up each view by id in the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected AccountMergePresenterImpl createPresenter() {
        // Sets the inherited lightStatusBar flag as well as building the presenter. The presenter
        // receives this activity as its lifecycle provider and passes it to each request callback.
        lightStatusBar = false;
        return new AccountMergePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_merge;
    }

    @Override
    protected void initData() {
        setupImmerseBar(this.toolbar);
        this.toolbar.setBackgroundRes(R.color.white);
        actionBar
                .setTitle("数据合并")
                .setLeftImage(R.mipmap.icon_back_dark)
                .setLeftClickListener(new BackClickListener(this));
        // This getColor overload takes a theme, here null, and exists only from API level 23.
        actionBar.getActionbarTitle().setTextColor(getResources().getColor(R.color.title_text_dark, null));
        // Every edit of the code field runs InvitationCodeWatcher, which may start a server check.
        this.consolidatedAccountInInvitationCode.addTextChangedListener(new InvitationCodeWatcher(this));
        // A tap anywhere on the root layout drops focus from the code field and hides the
        // keyboard. A tap on the field itself makes it focusable again through
        // InvitationCodeFocusListener.
        this.consolidatedAccountRoot.setOnClickListener(new HideKeyboardClickListener(this));
        this.consolidatedAccountInInvitationCode.setOnClickListener(new InvitationCodeFocusListener(this));
    }

    @OnClick({R.id.consolidated_account_obtain_invitation_code, R.id.consolidated_account_order,
            R.id.consolidated_account_balance, R.id.consolidated_account_withdrawal_record,
            R.id.consolidated_account_in_invitation_code_close})
    public void onViewClicked(View view) {
        // Clicks on the order, balance and withdrawal rows are routed here too but match no case,
        // so nothing happens for them.
        switch (view.getId()) {
            case R.id.consolidated_account_in_invitation_code_close:
                // Emptying the field fires the watcher with length 0. That hides the clear icon,
                // the error line and the merge panel.
                consolidatedAccountInInvitationCode.setText("");
                break;
            case R.id.consolidated_account_obtain_invitation_code:
                DialogInvitationCode.newInstance()
                        .show(getSupportFragmentManager(), null);
                break;
        }
    }

    @Override
    public void onCheckSuccess(Object data) {
        // Shows the merge panel and hides the error line. The confirm button gets its listener
        // here and nowhere else, so no merge dialog can open before a check has passed.
        consolidatedAccountLl.setVisibility(View.VISIBLE);
        consolidatedAccountInvitationCodeError.setVisibility(View.GONE);
        this.consolidatedAccountConfirm.setOnClickListener(new ConsolidationDialogClickListener(this));
    }

    @Override
    public void onCheckError(Throwable e) {
        // Shows the error line and the exception message as a long toast; the merge panel is left
        // as it was.
        consolidatedAccountInvitationCodeError.setVisibility(View.VISIBLE);
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onMergeSuccess(String msg, Object data) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        // Refreshes the stored user using the token currently in UserPrefs. The reply reaches
        // saveUser only while the presenter's view reference still holds this activity, and finish
        // runs right after.
        getPresenter().loadUserInfo(UserPrefs.getAuthorization(this));
        ActivityNavigator.startAccountMergeSuccessfulActivity(this);
        this.finish();
    }

    @Override
    public void showError2(Throwable e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Receives failures of the user-info refresh. The body is empty, so those failures show
     * nothing to the user, while merge failures go through showError2 above.
     */
    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void saveUser(UserData userData) {
        // Stores the whole record as JSON, then its token, name and id separately. The new token
        // replaces the value that later requests read through UserPrefs.getAuthorization.
        UserPrefs.setUserData(this, JSON.toJSONString(userData));
        UserPrefs.setAuthorization(this, userData.getAppToken());
        UserPrefs.setMyUserName(this, userData.getUserName());
        UserPrefs.setMyUserId(this, userData.getUserId());
    }
}
