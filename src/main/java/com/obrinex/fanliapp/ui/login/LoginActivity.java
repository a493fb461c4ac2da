/*
 * Login entry screen. Taps on four layout areas are routed through onViewClicked to one of four
 * actions: the agreement page, the privacy page, WeChat authorization, or the phone login screen.
 * The agreement and privacy pages get their URLs from the static StartResult.startResult, and a
 * null value makes those taps do nothing. WeChat login lazily creates the API object shared in
 * MyApplication, then sends an authorization request. A static field points to the live instance
 * while it exists.
 */
package com.obrinex.fanliapp.ui.login;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.fanliapp.MyApplication;
import com.obrinex.fanliapp.R;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.result.StartResult;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.view.ImmerseToolBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginActivity extends BaseActivity<LoginView, LoginPresenterImpl> implements LoginView {

    /**
     * Points to the live instance, or is null after that instance is destroyed.
     */
    public static LoginActivity current;

    @BindView(R.id.toolbar)
    ImmerseToolBar toolbar;

    @Override
    protected LoginPresenterImpl createPresenter() {
        return new LoginPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        current = this;
        setupImmerseBar(toolbar);
        toolbar.setBackgroundRes(R.color.c_ffffff);
        // actionBar comes from BaseActivity and is expected to be set up by setupImmerseBar. The
        // left close icon simply finishes this screen.
        actionBar.setLeftImage(R.mipmap.close).setLeftClickListener(new LoginCloseListener(this));
    }

    @OnClick({R.id.login_agreement_layout, R.id.login_privacy_layout, R.id.login_wechat_layout, R.id.login_phone_layout})
    public void onViewClicked(View view) {
        StartResult startResult;
        // The view id selects the action. Ids outside these four cases do nothing.
        switch (view.getId()) {
            case R.id.login_agreement_layout:
                startResult = StartResult.startResult;
                // StartResult.startResult is a static value that may not be loaded yet. In that
                // case the tap opens nothing rather than passing a null object.
                if (startResult != null) {
                    ActivityNavigator.startMerchantsInActivity(
                            this, "返利聊天宝用户协议", startResult.getYhxy());
                }
                break;
            case R.id.login_privacy_layout:
                startResult = StartResult.startResult;
                if (startResult != null) {
                    ActivityNavigator.startMerchantsInActivity(
                            this, "隐私政策", startResult.getYszc());
                }
                break;
            case R.id.login_wechat_layout:
                loginWithWechat();
                break;
            case R.id.login_phone_layout:
                ActivityNavigator.startLoginPhoneActivity(this);
                break;
        }
    }

    /**
     * Runs four steps in order: create the shared API if it is missing, stop if WeChat is not
     * installed, register the app id, and send an authorization request with scope
     * snsapi_userinfo. sendReq only dispatches the request, and nothing in this class waits for a
     * reply.
     */
    private void loginWithWechat() {
        // The API object lives in MyApplication, so once created it is reused by later login
        // attempts.
        if (MyApplication.wxApi == null) {
            MyApplication.wxApi =
                    WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        }
        if (!MyApplication.wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "您手机尚未安装微信，请安装后再登录", Toast.LENGTH_SHORT).show();
            // Returning here means the app id is never registered and no request is sent.
            return;
        }
        MyApplication.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_state";
        MyApplication.wxApi.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points to this instance, so a newer LoginActivity keeps its
        // reference.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    @Override
    public void showError(Throwable e) {
    }
}
