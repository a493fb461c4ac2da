package com.obrinex.fanliapp.wxapi;

import android.content.Context;
import android.os.Bundle;

import com.obrinex.fanliapp.AppHost;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.channel.MMessageActV2;

import org.robolectric.RuntimeEnvironment;

/** Plays the WeChat app's part only: it answers the app by starting its WXEntryActivity, as WeChat does. */
public final class WeChat {

    /** Delivers a response to the app's wxapi/WXEntryActivity and returns that activity, started. */
    public static WXEntryActivity answer(BaseResp resp) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return (WXEntryActivity) AppHost.next();
    }

    /** The user allows the sign-in: an authorisation code from the stand-in server for this WeChat account. */
    public static WXEntryActivity authorise(String unionId) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = AppHost.server().wechatCode(unionId);
        resp.state = "wechat_sdk_state";
        return answer(resp);
    }
}
