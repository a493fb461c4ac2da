/*
 * Login screen that signs the user in with a phone number and a verification code, built on an MVP
 * split. The binding class fills the view fields and routes clicks into onViewClicked, and
 * requests go through LoginPhonePresenter, whose subscribers call back handleSendCodeResult,
 * onLoginSuccess or showError. One countdown timer, created with the activity, locks the get-code
 * button after a code is sent, and onDestroy cancels it. After login the user data is stored,
 * posted on EventBus, and this screen and any open LoginActivity are finished.
 */
package com.obrinex.fanliapp.ui.login.phone;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.dialog.DialogPhoneLogin;
import com.obrinex.fanliapp.event.EventTaobao;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.login.LoginActivity;
import com.obrinex.fanliapp.view.ImmerseToolBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机号登录页面
 */

public class LoginPhoneActivity extends BaseActivity<LoginPhoneView, LoginPhonePresenter>
        implements LoginPhoneView {

    @BindView(R.id.toolbar)
    ImmerseToolBar toolbar;
    @BindView(R.id.activity_login_phone_num)
    EditText activityLoginPhoneNum;
    @BindView(R.id.activity_login_phone_clear)
    ImageView activityLoginPhoneClear;
    @BindView(R.id.activity_login_phone_num_line)
    View activityLoginPhoneNumLine;
    @BindView(R.id.activity_login_phone_code)
    EditText activityLoginPhoneCode;
    @BindView(R.id.activity_login_phone_code_line)
    View activityLoginPhoneCodeLine;
    @BindView(R.id.activity_login_phone_code_get)
    TextView activityLoginPhoneCodeGet;

    /**
     * The timer runs 60,000 ms with 1,000 ms ticks, so the label updates about once a second for a
     * minute. It writes to activityLoginPhoneCodeGet, so it must only start after the views are
     * bound.
     */
    private CountDownTimer countDownTimer = new CodeCountDownTimer(this,
            60 * 1000, 1000);
    /**
     * Set in initData and cleared in onDestroy.
     */
    public static LoginPhoneActivity instance;

    @Override
    protected LoginPhonePresenter createPresenter() {
        return new LoginPhonePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void initData() {
        instance = this;
        setupImmerseBar(toolbar);
        toolbar.setBackgroundRes(R.color.white);
        // The action bar's close icon finishes the screen, the same result as the close view's
        // case in onViewClicked.
        actionBar.setLeftImage(R.mipmap.close).setLeftClickListener(new FinishClickListener(this));
        // Focus listeners recolour each field's underline, and the text watcher is attached only
        // to the phone field.
        activityLoginPhoneNum.setOnFocusChangeListener(new PhoneFocusListener(this));
        activityLoginPhoneCode.setOnFocusChangeListener(new CodeFocusListener(this));
        activityLoginPhoneNum.addTextChangedListener(new PhoneTextWatcher(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the button after the activity is
        // destroyed.
        countDownTimer.cancel();
        // The static reference is cleared only if it still points to this activity, so a newer
        // instance that set it first keeps it.
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick({R.id.activity_login_phone_clear, R.id.activity_login_phone_code_get, R.id.activity_login_phone_submit, R.id.activity_login_phone_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_login_phone_clear:// 清空手机号输入框
                activityLoginPhoneNum.setText("");
                break;
            case R.id.activity_login_phone_code_get:// 获取验证码
                // No length check happens before this request. handleSendCodeResult checks for 11
                // characters when the reply arrives.
                getPresenter().sendCode(activityLoginPhoneNum.getText().toString());
                break;
            case R.id.activity_login_phone_submit: // 手机验证码登录
                // The phone field must hold exactly 11 characters: a 10-digit entry shows the
                // toast and sends no request. The code field must also be non-empty, as judged by
                // TextUtil.isEmpty.
                if (activityLoginPhoneNum.length() != 11) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else if (TextUtil.isEmpty(activityLoginPhoneCode)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    getPresenter().login(activityLoginPhoneNum.getText().toString(),
                            activityLoginPhoneCode.getText().toString());
                }
                break;
            case R.id.activity_login_phone_close://关闭
                finish();
                break;
        }
    }

    @Override
    public void handleSendCodeResult(Object data) {
        // A null or empty reply counts as success. If the phone field still has 11 characters, the
        // button is disabled and the countdown starts; otherwise only the toast is shown.
        if (data == null || "".equals(data)) {
            if (activityLoginPhoneNum.length() != 11) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            } else {
                activityLoginPhoneCodeGet.setEnabled(false);
                activityLoginPhoneCodeGet.setText(getString(R.string.Login_No_Phone_2));
                countDownTimer.start();
            }
        } else if ("1".equals(data.toString())) {
            DialogPhoneLogin.newInstance(getSupportFragmentManager()).show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // This runs for both send-code and login failures. Resetting the get-code button to
        // enabled with its initial label lets the user request a code again.
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();
        activityLoginPhoneCodeGet.setEnabled(true);
        activityLoginPhoneCodeGet.setText(getString(R.string.Login_No_Phone_1));
    }

    @Override
    public void onLoginSuccess(UserData userData) {
        // The steps run in order: alias registration, then the stored user JSON, token, name and
        // id, then the two EventBus posts. As a result, the preference writes are issued before
        // subscribers are notified.
        JPushInterface.setAlias(this, userData.getUserId(), new AliasCallback(this));
        UserPrefs.setUserData(this, JSON.toJSONString(userData));
        UserPrefs.setAuthorization(this, userData.getAppToken());
        UserPrefs.setMyUserName(this, userData.getUserName());
        UserPrefs.setMyUserId(this, userData.getUserId());
        EventBus.getDefault().post(userData);
        EventBus.getDefault().post(new EventTaobao());
        // LoginActivity.current is null when that screen is not open. When it is set, that
        // activity is finished along with this one.
        Activity loginActivity = LoginActivity.current;
        if (loginActivity != null) {
            loginActivity.finish();
        }
        finish();
    }
}
