/*
 * This screen is where a user enters an invite code to finish logging in. InviteCodeTextWatcher
 * watches typing and asks InviteCodePresenter to check the code once it is six characters long.
 * The presenter's callbacks then call showCodeCorrect or showError to switch between the correct,
 * error and neutral states. The submit button gets its listener only after a successful check, and
 * the phone number from that check is what SubmitClickListener sends. A successful login stores
 * the user, posts events and closes the login screens.
 */
package com.obrinex.fanliapp.ui.login.invitecode;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.bean.WxUserBean;
import com.obrinex.fanliapp.dialog.DialogNoInvitationCode;
import com.obrinex.fanliapp.event.EventTaobao;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.ui.login.LoginActivity;
import com.obrinex.fanliapp.ui.login.phone.LoginPhoneActivity;
import com.obrinex.fanliapp.view.ImmerseToolBar;

/**
 * 邀请码界面
 */

public class InviteCodeActivity extends BaseActivity<InviteCodeView, InviteCodePresenter> implements InviteCodeView {
    @BindView(R.id.toolbar)
    ImmerseToolBar toolbar;
    @BindView(R.id.activity_invitecode_edit)
    EditText activityInvitecodeEdit;
    @BindView(R.id.activity_invitecode_edit_clear)
    ImageView activityInvitecodeEditClear;
    @BindView(R.id.activity_invitecode_line)
    View activityInvitecodeLine;
    @BindView(R.id.activity_invitecode_submit)
    TextView activityInvitecodeSubmit;
    @BindView(R.id.code_error)
    LinearLayout codeError;
    @BindView(R.id.code_correct_iv)
    ImageView codeCorrectIv;
    @BindView(R.id.code_correct_tv)
    TextView codeCorrectTv;
    @BindView(R.id.code_correct)
    LinearLayout codeCorrect;
    @BindView(R.id.code_look)
    TextView codeLook;
    @BindView(R.id.root)
    LinearLayout root;

    /**
     * Read from the launching intent and sent with both the check request and the login request.
     */
    String unionId;
    /**
     * Stays null until a code check succeeds; SubmitClickListener refuses to submit while it is
     * empty.
     */
    String phoneNumber;

    @Override
    protected void initData() {
        unionId = getIntent().getStringExtra("unionId");
        setupImmerseBar(toolbar);
        // The toolbar is reset, titled, and given a back icon whose tap closes this screen.
        actionBar.reset() .setTitle("邀请码") .setLeftImage(R.mipmap.icon_back) .setLeftClickListener(new CloseClickListener(this));

        activityInvitecodeEdit.addTextChangedListener(new InviteCodeTextWatcher(this));
        activityInvitecodeEdit.setOnFocusChangeListener(new LineFocusListener(this));
    }

    /**
     * The view binding's debounced listeners also route taps here. Clearing the field fires the
     * text watcher with an empty text, which resets the screen to the neutral state.
     */
    @OnClick({R.id.activity_invitecode_edit_clear, R.id.code_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_invitecode_edit_clear:
                activityInvitecodeEdit .setText("");
                break;
            case R.id.code_look:
                DialogNoInvitationCode.newInstance() .show(getSupportFragmentManager(), null);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitecode;
    }

    @Override
    protected InviteCodePresenter createPresenter() {
        return new InviteCodePresenter(this);
    }

    @Override
    public void showError(Throwable e) {
        // Error state: the help link and error row are shown, the referrer row is hidden and the
        // submit button gets its disabled image.
        codeLook.setVisibility(View.VISIBLE);
        codeError.setVisibility(View.VISIBLE);
        codeCorrect.setVisibility(View.INVISIBLE);

        activityInvitecodeSubmit.setBackgroundResource(R.mipmap.invite_submit_disabled);
    }

    @Override
    public void showCodeCorrect(String msg, Object object) {
        //显示验证正确时候的样式
        WxUserBean wxUserBean = JSON.parseObject(object.toString(), WxUserBean.class);

        // The result object is converted to text and parsed into a WxUserBean, which supplies the
        // picture, name and phone number used below.
        codeCorrect.setVisibility(View.VISIBLE);
        codeError.setVisibility(View.INVISIBLE);
        codeLook.setVisibility(View.INVISIBLE);

        activityInvitecodeSubmit.setBackgroundResource(R.mipmap.invite_submit_enabled);

        // Glide loads the referrer's picture as a bitmap into the avatar view, with the request
        // tied to this activity's lifecycle.
        com.bumptech.glide.RequestBuilder<Bitmap> load = com.bumptech.glide.Glide.with(InviteCodeActivity.this).asBitmap();
        load .load(wxUserBean .getUserImgUrl());
        load .into(codeCorrectIv);

        codeCorrectTv .setText(wxUserBean .getUserName());
        // Kept for SubmitClickListener, which sends it as the login phone number.
        phoneNumber = wxUserBean .getPhoneNumber();

        // Each successful check attaches a new listener, which replaces any earlier one.
        activityInvitecodeSubmit .setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void onLoginSuccess(UserData userData) {

        // Registers the user id as the push alias; AliasResultCallback receives the result.
        JPushInterface.setAlias(this, userData.getUserId(), new AliasResultCallback(this));

        // The user JSON, token, name and id are saved to preferences so that later requests and
        // screens can read them.
        UserPrefs.setUserData(this, JSON.toJSONString(userData));
        UserPrefs.setAuthorization(this, userData.getAppToken());
        UserPrefs.setMyUserName(this, userData.getUserName());
        UserPrefs.setMyUserId(this, userData.getUserId());
        // Other subscribers receive the user data, and then an EventTaobao, through the default
        // EventBus.
        org.greenrobot.eventbus.EventBus.getDefault().post(userData);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventTaobao());

        // The earlier login screens are closed through their static references, each null-checked
        // because it may not be open, and then this screen closes.
        if (LoginPhoneActivity.instance != null)
            LoginPhoneActivity.instance.finish();
        if (LoginActivity.current != null) {
            LoginActivity.current.finish();

        }
        finish();
    }

}
