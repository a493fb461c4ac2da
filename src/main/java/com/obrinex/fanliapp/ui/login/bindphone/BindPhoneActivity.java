/*
 * Screen where a user arriving with a unionId extra enters a phone number and a verification code
 * to bind them. Clicks on the clear, get-code and submit views go through onViewClicked to
 * BindPhonePresenter, whose reply handlers call back into showCodeResult, showBindResult,
 * onBindSuccess or showError. A successful code request starts the 60-second CodeCountDownTimer,
 * which relabels the get-code button each second and re-enables it at the end. Verification then
 * opens the invite-code screen, shows a message, or fires the registration request, whose success
 * stores the user and closes both this and the login screen.
 */
package com.obrinex.fanliapp.ui.login.bindphone;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.event.EventTaobao;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.ui.login.LoginActivity;
import com.obrinex.fanliapp.view.ImmerseToolBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号页面
 */
public class BindPhoneActivity extends BaseActivity<BindPhoneView, BindPhonePresenter>
        implements BindPhoneView {

    @BindView(R.id.toolbar)
    ImmerseToolBar toolbar;
    @BindView(R.id.activity_bind_phone_num)
    EditText activityBindPhoneNum;
    @BindView(R.id.activity_bind_phone_clear)
    ImageView activityBindPhoneClear;
    @BindView(R.id.activity_bind_phone_num_line)
    View activityBindPhoneNumLine;
    @BindView(R.id.activity_bind_phone_code)
    EditText activityBindPhoneCode;
    @BindView(R.id.activity_bind_phone_code_line)
    View activityBindPhoneCodeLine;
    @BindView(R.id.activity_bind_phone_code_get)
    TextView activityBindPhoneCodeGet;
    @BindView(R.id.activity_bind_phone_submit)
    TextView activityBindPhoneSubmit;

    /**
     * Runs 60000 ms with one tick per 1000 ms, so the button counts down by whole seconds. It is
     * created with the activity, started only from showCodeResult and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new CodeCountDownTimer(this, 60000, 1000);
    /**
     * Read from the launching intent in initData, so it is null when the intent has no such extra.
     * It is sent with the verify and registration requests and passed on to the invite-code
     * screen.
     */
    private String unionId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initData() {

        unionId = getIntent().getStringExtra("unionId");

        setupImmerseBar(toolbar);
        toolbar.setBackgroundRes(R.color.white);
        // The left close image gets a CloseClickListener, which only finishes this activity.
        actionBar.reset()
                .setLeftImage(R.mipmap.close)
                .setLeftClickListener(new CloseClickListener(this));

        // Each field's focus listener recolours the underline view below it, so focus is shown on
        // the line rather than on the field.
        activityBindPhoneNum.setOnFocusChangeListener(new PhoneFocusListener(this));
        activityBindPhoneCode.setOnFocusChangeListener(new CodeFocusListener(this));

        activityBindPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The clear icon is visible only while the number field has text, as judged by
                // TextUtil.isEmpty. Clearing the field through the icon fires this watcher again
                // and hides the icon.
                boolean isNotEmpty = !TextUtil.isEmpty(activityBindPhoneNum);
                if (isNotEmpty) {
                    //输入手机号的时候，是否显示那个小叉
                    activityBindPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    //不显示
                    activityBindPhoneClear.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and attaches the click listeners through
        // BindPhoneActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks that would otherwise keep writing to the get-code button after the
        // screen is gone.
        countDownTimer.cancel();
    }

    @Override
    public void showError(Throwable throwable) {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();
        // Puts the get-code button back to enabled with its original label, so a failed request
        // does not leave it stuck in the sending state.
        activityBindPhoneCodeGet.setEnabled(true);
        activityBindPhoneCodeGet.setText(getString(R.string.bind_phone_code_get));
    }

    @OnClick({R.id.activity_bind_phone_clear, R.id.activity_bind_phone_code_get, R.id.activity_bind_phone_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_bind_phone_clear:
                activityBindPhoneNum.setText("");
                break;
            case R.id.activity_bind_phone_code_get:
                // The number is sent as typed, with no length check here; the 11-character check
                // happens only when the reply reaches showCodeResult.
                getPresenter().requestSendCode(activityBindPhoneNum.getText().toString());
                break;
            case R.id.activity_bind_phone_submit:
                // The length check counts characters, not digits. For example, a 10-character
                // entry such as 1380013800 stops here with a toast, and so does an empty code;
                // only then is the verify request sent.
                if (activityBindPhoneNum.length() != 11) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtil.isEmpty(activityBindPhoneCode)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                getPresenter().requestBindPhone(activityBindPhoneNum.getText().toString(),
                        activityBindPhoneCode.getText().toString(), unionId);
                break;
        }
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    public void onBindSuccess(UserData data) {
        // The push alias is the server's user id, and the result goes to AliasResultCallback.
        JPushInterface.setAlias(this, data.getUserId(), new AliasResultCallback(this));
        // Stores the whole reply as JSON, the app token as the authorization value, and the name
        // and id separately, before the events below reach their subscribers.
        UserPrefs.setUserData(this, JSON.toJSONString(data));
        UserPrefs.setAuthorization(this, data.getAppToken());
        UserPrefs.setMyUserName(this, data.getUserName());
        UserPrefs.setMyUserId(this, data.getUserId());
        // Posts the UserData itself and then a new EventTaobao on the default EventBus, for
        // subscribers elsewhere in the app.
        EventBus.getDefault().post(data);
        EventBus.getDefault().post(new EventTaobao());
        // LoginActivity.current is a static reference; when it is set, the login screen is closed
        // too, so both screens leave together.
        Activity loginActivity = LoginActivity.current;
        if (loginActivity != null)
            loginActivity.finish();
        finish();
    }

    @Override
    public void showCodeResult(Object obj, String msg) {
        // A null or empty status only shows the server message, and the button state is left as it
        // was.
        if (obj == null || "".equals(obj)) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
            return;
        }
        // The countdown starts only for status "1" with exactly this success message. The button
        // is disabled and relabelled only if the field holds 11 characters; otherwise a toast is
        // shown, but the timer still starts and relabels the button on each tick. Status "1" with
        // any other message, and status "2", only show the message; other statuses do nothing.
        if ("1".equals(obj.toString())) {
            if ("验证码获取成功，五分钟失效".equals(msg)) {
                if (activityBindPhoneNum.length() != 11) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    activityBindPhoneCodeGet.setEnabled(false);
                    activityBindPhoneCodeGet.setText(getString(R.string.bind_phone_code_sending));
                }
                countDownTimer.start();
            } else {
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
            }
        } else if ("2".equals(obj.toString())) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showBindResult(String msg, Object obj) {
        // obj is never null here, because VerifyCodeSubscriber drops null data. "1" moves on to
        // the invite-code screen with the unionId, "2" shows the message, and "3" sends the
        // registration request. Its success comes back through BindSubscriber to onBindSuccess.
        if ("1".equals(obj.toString())) {
            ActivityNavigator.startInviteCodeActivity(this, unionId);
            finish();
        } else if ("2".equals(obj.toString())) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else if ("3".equals(obj.toString())) {
            // Only the unionId and the phone are filled in; the other seven registration fields
            // are sent as empty strings.
            getPresenter().requestBindAccount(unionId, "", "", "", "", "",
                    activityBindPhoneNum.getText().toString(), "", "");
        }
    }

}
