/*
 * Lets the user enter or change the withdrawal account. initData fills three fields from the
 * UserData JSON stored in UserPrefs, and the submit click checks them and calls the presenter's
 * add or update. The success callbacks store the returned UserData, post an EmptyPlaceholder event
 * on the default EventBus and close the screen.
 */
package com.obrinex.fanliapp.ui.main.home.cashaccount.eidt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.empty.EmptyPlaceholder;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.view.ImmerseToolBar;

import org.greenrobot.eventbus.EventBus;

public class EditCashAccountActivity extends BaseActivity<EditCashAccountView, EditCashAccountPresenter>
        implements EditCashAccountView {

    @BindView(R.id.toolBar)
    ImmerseToolBar toolBar;

    @BindView(R.id.activity_cashaccount_edit_account)
    EditText activityCashaccountEditAccount;

    @BindView(R.id.activity_cashaccount_edit_account_line)
    View activityCashaccountEditAccountLine;

    @BindView(R.id.activity_cashaccount_edit_name)
    EditText activityCashaccountEditName;

    @BindView(R.id.activity_cashaccount_edit_name_line)
    View activityCashaccountEditNameLine;

    @BindView(R.id.activity_cashaccount_edit_phone)
    EditText activityCashaccountEditPhone;

    @BindView(R.id.activity_cashaccount_edit_submit)
    TextView activityCashaccountEditSubmit;

    /**
     * Snapshot of the stored user, read in initData; it is not refreshed after a save, because the
     * screen finishes then.
     */
    private UserData userData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashaccount_edit;
    }

    @Override
    protected void initData() {
        // The parsed object sets the title, the prefilled text and the later choice between add
        // and update.
        userData = JSON.parseObject(UserPrefs.getUserData(this), UserData.class);
        setupImmerseBar(toolBar);
        // The title uses the add wording when the stored account is empty, and the change wording
        // otherwise.
        actionBar.reset()
                .setTitle(TextUtil.isEmpty(userData.getAlipayAccount()) ? "添加提现账号" : "修改提现账号")
                .setLeftImage(R.drawable.icon_back_black)
                .setLeftClickListener(new EditBackClickListener(this));
        activityCashaccountEditAccount.setText(userData.getAlipayAccount());
        // Puts the cursor after the prefilled account, for example at 11 for an 11-character
        // account.
        activityCashaccountEditAccount.setSelection(userData.getAlipayAccount().length());
        activityCashaccountEditName.setText(userData.getUserRealName());
        activityCashaccountEditPhone.setText(userData.getAlipayPhoneNumber());
        // Only the account and name fields get focus listeners; the phone field has no underline
        // handling here.
        activityCashaccountEditAccount.setOnFocusChangeListener(new AccountFocusListener(this));
        activityCashaccountEditName.setOnFocusChangeListener(new NameFocusListener(this));
    }

    @Override
    protected EditCashAccountPresenter createPresenter() {
        return new EditCashAccountPresenter(this);
    }

    @Override
    public void showError(Throwable e) {

    }

    @OnClick(R.id.activity_cashaccount_edit_submit)
    public void onViewClicked() {
        // Fields are checked in the order account, name, phone; the first empty one shows its
        // toast and stops the method, so at most one message appears per tap.
        if (TextUtil.isEmpty(activityCashaccountEditAccount)) {
            Toast.makeText(this, "请输入您的支付宝账号", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtil.isEmpty(activityCashaccountEditName)) {
            Toast.makeText(this, "请输入您的真实姓名", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtil.isEmpty(activityCashaccountEditPhone)) {
            Toast.makeText(this, "请输入您的手机号码", Toast.LENGTH_LONG).show();
            return;
        }
        // The choice goes by the stored account, not by the field: with no stored account this
        // calls addAccount even if the user typed one, and otherwise updateAccount, both with the
        // same token and three field texts.
        if (TextUtil.isEmpty(userData.getAlipayAccount())) {
            getPresenter().addAccount(UserPrefs.getAuthorization(this), activityCashaccountEditAccount.getText().toString(),
                    activityCashaccountEditName.getText().toString(), activityCashaccountEditPhone.getText().toString());
        } else {
            getPresenter().updateAccount(UserPrefs.getAuthorization(this), activityCashaccountEditAccount.getText().toString(),
                    activityCashaccountEditName.getText().toString(), activityCashaccountEditPhone.getText().toString());
        }
    }

    @Override
    public void onAddSuccess(UserData userData) {
        // The returned UserData replaces the stored JSON before the event is posted, so anything
        // that reads UserPrefs after the event sees the new data; finish then closes the screen.
        UserPrefs.setUserData(this, JSON.toJSONString(userData));
        EventBus.getDefault().post(new EmptyPlaceholder());
        finish();
    }

    @Override
    public void onUpdateSuccess(UserData userData) {
        // Same steps as onAddSuccess, for the update reply.
        UserPrefs.setUserData(this, JSON.toJSONString(userData));
        EventBus.getDefault().post(new EmptyPlaceholder());
        finish();
    }
}
