/*
 * Performs process-wide setup when Android creates the application. onCreate records the static
 * instance and sets up screen helpers and the OkGo HTTP client with two retries and a
 * body-buffering interceptor. It then sets up RongIM with a replaced extension module and four
 * custom message types, the WeChat API, push, statistics, two shopping SDKs, and last the file
 * helper on the cache directory. The two shopping SDKs initialise asynchronously and report only
 * to logging callbacks, so onCreate returns before they finish. Other code reaches the application
 * through getInstance and the WeChat API through the static wxApi.
 */
package com.obrinex.fanliapp;

import android.app.Application;

import analytics.sdk.agent.StatsAgent;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.kepler.jd.login.KeplerApiManager;
import com.obrinex.fanliapp.api.BodyBufferInterceptor;
import com.obrinex.fanliapp.helper.FileUtils;
import com.obrinex.fanliapp.helper.ScreenUtil;
import com.obrinex.fanliapp.rongim.RongExtensionModule;
import com.obrinex.fanliapp.rongim.message.commodity.CommodityMessage;
import com.obrinex.fanliapp.rongim.message.commodity.CommodityMessageProvider;
import com.obrinex.fanliapp.rongim.message.redpacket.RedPacketMessage;
import com.obrinex.fanliapp.rongim.message.redpacket.RedPacketMessageProvider;
import com.obrinex.fanliapp.rongim.message.tstmsg.TstMessage;
import com.obrinex.fanliapp.rongim.message.tstmsg.TstMessageProvider;
import com.obrinex.fanliapp.rongim.message.videomsg.VideoMessage;
import com.obrinex.fanliapp.rongim.message.videomsg.VideoMessageProvider;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;

import java.util.List;

public class MyApplication extends Application {
    /**
     * Assigned in onCreate, so it stays null until the application has been created.
     */
    public static IWXAPI wxApi;
    private static MyApplication instance;

    /**
     * Returns the instance stored at the start of onCreate, or null if called before onCreate
     * runs.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * 替换默认的Module
     */
    public void replaceDefaultExtensionModule() {
        // Finds the first module that is a DefaultExtensionModule, including subclasses, and swaps
        // it for a RongExtensionModule. If the list is null or holds no default module, nothing is
        // registered, so the custom module is only ever added as a replacement. onCreate calls
        // this right after RongIM.init.
        IExtensionModule defaultModule = null;
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new RongExtensionModule());
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the other setup steps, so getInstance already returns this application while
        // they run.
        instance = this;
        ScreenUtil.init(this);
        // init(this) comes before the first getInstance() call, and the settings below are applied to the
        // object getInstance() returns.
        com.lzy.okgo.OkGo.init(this);
        com.lzy.okgo.OkGo httpConfig = com.lzy.okgo.OkGo.getInstance();
        httpConfig.setRetryCount(2);
        com.lzy.okgo.OkGo.getInstance().addInterceptor(new BodyBufferInterceptor());
        // Each custom message type below is registered together with its provider template, in
        // pairs.
        RongIM.init(this);
        replaceDefaultExtensionModule();
        RongIM.registerMessageType(RedPacketMessage.class);
        RongIM.getInstance().registerMessageTemplate(new RedPacketMessageProvider());
        RongIM.registerMessageType(TstMessage.class);
        RongIM.getInstance().registerMessageTemplate(new TstMessageProvider());
        RongIM.registerMessageType(CommodityMessage.class);
        RongIM.getInstance().registerMessageTemplate(new CommodityMessageProvider());
        RongIM.registerMessageType(VideoMessage.class);
        RongIM.getInstance().registerMessageTemplate(new VideoMessageProvider());


        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");


        JPushInterface.init(this);
        // Turns on push debug mode for every build, since no condition guards it.
        JPushInterface.setDebugMode(true);
        StatsAgent.init(this, 1, null);
        // Neither asynchronous init is awaited, and failures are only logged by the callbacks.
        AlibcTradeSDK.asyncInit(this, new TradeSdkInitCallback(this));       //阿里百川mAlibcTradeSDK
        KeplerApiManager.asyncInitSdk(this, "YOUR_KEPLER_APP_KEY", "YOUR_KEPLER_APP_SECRET", new KeplerInitCallback(this));
        // Concatenating with an empty string turns the cache directory File into its path string.
        FileUtils.init(getCacheDir() + "", true);

    }
}
