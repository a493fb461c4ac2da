/*
 * Withdrawal screen. It takes the balance from the launching intent, shows the stored Alipay
 * account and sends an entered amount to the presenter. initData must set allMoney before the text
 * watcher or showAccountInfo read it. showAccountInfo re-reads the account from stored user data
 * at start and again whenever an EmptyPlaceholder event is delivered. On success the screen posts
 * EventWithdrawal, shows the server's message and closes. On failure it shows the exception
 * message.
 */
package com.obrinex.fanliapp.ui.main.myself.overview.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.empty.EmptyPlaceholder;
import com.obrinex.fanliapp.event.EventWithdrawal;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.view.ImmerseToolBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 提现
 */

public class WithdrawalActivity extends BaseActivity<WithdrawalView, WithdrawalPresenterImpl> implements WithdrawalView {


    @BindView(R.id.tool_bar) ImmerseToolBar toolBar;
    @BindView(R.id.activity_withdrawal_account_image) ImageView activityWithdrawalAccountImage;
    @BindView(R.id.activity_withdrawal_account_type) TextView activityWithdrawalAccountType;
    @BindView(R.id.activity_withdrawal_account_value) TextView activityWithdrawalAccountValue;
    @BindView(R.id.activity_withdrawal_account_labal) TextView activityWithdrawalAccountLabal;
    @BindView(R.id.activity_withdrawal_all_money) TextView activityWithdrawalAllMoney;
    @BindView(R.id.activity_withdrawal_account_root) RelativeLayout activityWithdrawalAccountRoot;
    @BindView(R.id.activity_withdrawal_money) EditText activityWithdrawalMoney;
    @BindView(R.id.activity_withdrawal_money_clean) ImageView activityWithdrawalMoneyClean;
    @BindView(R.id.activity_withdrawal_Tip) TextView activityWithdrawalTip;
    @BindView(R.id.activity_withdrawal_submint) TextView activityWithdrawalSubmint;

    /**
     * Parsed from stored JSON in showAccountInfo. The submit branch reads its Alipay account, so
     * it has to be loaded before any click.
     */
    private UserData userData;
    /**
     * Balance from the intent extra "money". It is package-private so MoneyTextWatcher can compare
     * the typed amount against it.
     */
    float allMoney;

    private void showAccountInfo() {
        // Parsed again on every call rather than cached, so the latest stored data is shown. The
        // account text is visible only when an account is set, and the prompt label only when it
        // is empty.
        userData = JSON.parseObject(UserPrefs.getUserData(this),UserData.class);
        activityWithdrawalAccountValue.setText(userData.getAlipayAccount());
        activityWithdrawalAccountValue.setVisibility(TextUtil.isEmpty(userData.getAlipayAccount()) ? View.GONE : View.VISIBLE);
        activityWithdrawalAccountLabal.setVisibility(TextUtil.isEmpty(userData.getAlipayAccount()) ? View.VISIBLE : View.GONE);
        // Float concatenation uses Java's float form, so a balance of 12.5 prints as 12.5 and a
        // balance of 0 prints as 0.0.
        activityWithdrawalAllMoney.setText("账户余额 " + allMoney + "元");
    }

    /**
     * Any EmptyPlaceholder event refreshes the account line. The event carries no data, so the
     * account is read again from storage.
     */
    @Subscribe
    public void EventAlipayAccount(EmptyPlaceholder emptyPlaceholder) {
        showAccountInfo();
    }


    @Override
    protected void initData() {
        // A missing extra gives 0, so the over-balance tip appears for any positive amount.
        allMoney = getIntent().getFloatExtra("money", 0);
        setupImmerseBar(toolBar);
        actionBar.reset().setTitle("提现").setLeftImage(R.mipmap.icon_back).setLeftClickListener(new WithdrawalFinishClickListener(this));
        // The watcher fires on every text change, including changes made by the all and clean
        // buttons below.
        activityWithdrawalMoney.addTextChangedListener(new MoneyTextWatcher(this));
        showAccountInfo();
    }

    @OnClick({R.id.activity_withdrawal_account_root, R.id.activity_withdrawal_money_clean,
            R.id.activity_withdrawal_all, R.id.activity_withdrawal_submint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_withdrawal_all:
                // Fills in the whole balance. The watcher then compares it with allMoney, and
                // because the two are equal the tip hides.
                activityWithdrawalMoney.setText("" + allMoney);
                // Moves the cursor to the end of the inserted text.
                activityWithdrawalMoney.setSelection(activityWithdrawalMoney.getText().toString().length());
                break;
            case R.id.activity_withdrawal_account_root:
                // Opens the account editor. This screen's account line is refreshed by the
                // EmptyPlaceholder subscriber.
                ActivityNavigator.startEditCashAccountActivity(this);
                break;
            case R.id.activity_withdrawal_money_clean:
                activityWithdrawalMoney.setText("");
                break;
            case R.id.activity_withdrawal_submint:
                // The checks run in order: an empty amount first, then a missing Alipay account.
                // Only emptiness is checked here, and the amount text is passed on exactly as
                // typed.
                if (TextUtil.isEmpty(activityWithdrawalMoney)) {
                    Toast.makeText(this, "请输入提现金额", Toast.LENGTH_LONG).show();
                } else if (TextUtil.isEmpty(userData.getAlipayAccount())) {
                    Toast.makeText(this, "请设置提现账号", Toast.LENGTH_LONG).show();
                } else {
                    // Sends the typed amount with the stored authorization token. The outcome
                    // returns through onWithdrawSuccess or showError.
                    getPresenter().submitWithdrawal(UserPrefs.getAuthorization(this), activityWithdrawalMoney.getText().toString());
                }
                break;
        }
    }


    @Override
    public void showError(Throwable e) {
        // Shows the message of the exception passed back by WithdrawalCallback.
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    protected WithdrawalPresenterImpl createPresenter() {
        return new WithdrawalPresenterImpl(this);
    }


    @Override
    public void onWithdrawSuccess(String message) {
        // The event is posted before finish, so any subscriber hears of the withdrawal before this
        // screen closes.
        EventBus.getDefault().post(new EventWithdrawal());
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

}
