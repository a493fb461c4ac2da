/*
 * Second step of the phone-login prompt; confirming it starts a WeChat sign-in. The WeChat API
 * object lives in a static field of MyApplication and is created here on first use, so later
 * confirms reuse it. If the WeChat client is missing, a toast is shown and the dialog stays open.
 * Otherwise the app is registered, an auth request for user info is sent, and the dialog closes.
 * This class does not handle the reply.
 */
package com.obrinex.fanliapp.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obrinex.fanliapp.MyApplication;
import com.obrinex.fanliapp.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

/**
 * 手机号登录弹框2
 * 点击确定进入微信登录
 */
public class DialogPhoneLoginTwo extends RxAppCompatDialogFragment {

    @BindView(R.id.dialog_phone_cancel)
    TextView dialogPhoneCancel;
    @BindView(R.id.dialog_phone_determine)
    TextView dialogPhoneDetermine;
    Unbinder unbinder;

    public static DialogPhoneLoginTwo newInstance() {
        return new DialogPhoneLoginTwo();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_phone_login_two, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout((int) getResources().getDimension(R.dimen.dp_267), (int) getResources().getDimension(R.dimen.dp_188));
        window.setBackgroundDrawable(null);
    }

    @OnClick({R.id.dialog_phone_cancel, R.id.dialog_phone_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_phone_cancel:
                dismiss();
                break;
            case R.id.dialog_phone_determine:
                // 初始化微信sdk
                if (MyApplication.wxApi == null) {
                    // The third argument asks the SDK to check the app's signature.
                    MyApplication.wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                }
                // 判断用户是否已经安装微信客户端
                if (!MyApplication.wxApi.isWXAppInstalled()) {
                    Toast.makeText(getContext(), "您手机尚未安装微信，请安装后再登录", Toast.LENGTH_SHORT).show();
                    // Returns without dismissing, so the user can install WeChat and tap confirm
                    // again.
                    return;
                }
                // 将该app注册到微信
                MyApplication.wxApi.registerApp("YOUR_WECHAT_APP_ID");
                //向应用（微信）发送请求，
                SendAuth.Req req = new SendAuth.Req();
                //授权读取用户信息
                req.scope = "snsapi_userinfo";
                //自定义信息
                req.state = "wechat_sdk_state";
                //向微信应用发送请求
                MyApplication.wxApi.sendReq(req);
                // The dialog is dismissed right after sending, so it is already gone when WeChat
                // answers.
                dismiss();
                break;
        }
    }
}
