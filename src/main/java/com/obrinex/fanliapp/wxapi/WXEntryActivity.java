/*
 * Receives WeChat SDK responses and drives a login chain through WXEntryPresenter: onResp takes
 * the authorization code, the presenter fetches an access token, then user info, then registers
 * with the server, each callback invoking the next step. The unionId from user info is kept in a
 * field because onLoginResult needs it to open the bind-phone or invite-code screen. Denials,
 * cancels, shares and unhandled error codes finish at once; a login finishes only in
 * onLoginResult.
 */
package com.obrinex.fanliapp.wxapi;

import android.os.Bundle;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.MyApplication;
import com.obrinex.fanliapp.base.BaseActivity;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.bean.wx.WX2Bean;
import com.obrinex.fanliapp.bean.wx.WXUserBean;
import com.obrinex.fanliapp.helper.DeviceUtils;
import com.obrinex.fanliapp.helper.TextUtil;
import com.obrinex.fanliapp.helper.UserPrefs;
import com.obrinex.fanliapp.event.EventTaobao;
import com.obrinex.fanliapp.ui.ActivityNavigator;
import com.obrinex.fanliapp.ui.login.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信请求回调
 */

public class WXEntryActivity extends BaseActivity<WXEntryView, WXEntryPresenter> implements IWXAPIEventHandler, WXEntryView {
    private String unionId;
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected WXEntryPresenter createPresenter() {
        return new WXEntryPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK parses the launching intent and calls onReq or onResp on this activity.
        MyApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The toast texts treat type 1 as login and type 2 as share.
        int type = baseResp.getType();
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "拒绝授权微信登录", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                String str = "";
                if (type == 1) {
                    str = "取消了微信登录";
                } else if (type == 2) {
                    str = "取消了微信分享";
                }
                Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (type == 1) {
                    // A type 1 success is cast to an auth response for its code; the activity
                    // stays open while the requests run.
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String code = resp.code;
                    getPresenter().requestAccessToken(code);
                } else if (type == 2) {
                    finish();
                }
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void onLoginResult(Object object) {
        // Content whose text is "1" opens bind-phone with the stored unionId; any other content is
        // parsed as UserData JSON.
        if ("1".equals(object.toString())) {
            ActivityNavigator.startBindPhoneActivity(WXEntryActivity.this, unionId);
        } else {
            UserData userData = JSON.parseObject(object.toString(), UserData.class);
            // A user without an invite code goes to the invite-code screen, and no session data is
            // saved on that path.
            if (TextUtil.isEmpty(userData.getInviteCode()))
                ActivityNavigator.startInviteCodeActivity(WXEntryActivity.this, unionId);
            else {
                // Otherwise the session is stored (push alias, user JSON, token, name and id),
                // then the user and an EventTaobao are posted on EventBus and any open
                // LoginActivity is closed.
                JPushInterface.setAlias(this, userData.getUserId(), new AliasCallback(this));
                UserPrefs.setUserData(this, JSON.toJSONString(userData));
                UserPrefs.setAuthorization(this,userData.getAppToken());
                UserPrefs.setMyUserName(this, userData.getUserName());
                UserPrefs.setMyUserId(this, userData.getUserId());
                EventBus.getDefault().post(userData);
                EventBus.getDefault().post(new EventTaobao());
                if (LoginActivity.current != null)
                    LoginActivity.current.finish();
            }
        }
        // Reached on every branch, so the activity closes after each login result.
        finish();
    }

    @Override
    public void onAccessTokenLoaded(WX2Bean bean, okhttp3.Call headers, Response response) {
        getPresenter().requestUserInfo(bean.getAccess_token(), bean.getOpenid());
    }

    @Override
    public void onUserInfoLoaded(WXUserBean bean, okhttp3.Call headers, Response response) {
        // Stored before registering because onLoginResult runs later and reads it.
        unionId = bean.getUnionid();
        // Invite code and phone go out empty; device is sent as the literal "2".
        getPresenter().registerWithWechat(
                bean.getUnionid(),
                bean.getHeadimgurl(),
                bean.getNickname(),
                "",
                bean.getSex(),
                bean.getCity(),
                "",
                "2",
                DeviceUtils.getDeviceId()
        );
    }

}
