/*
 * Keeps one lazily created instance that holds the WeChat app id and a lazily created IWXAPI built
 * on the application context. shareImage and shareWebpage each wrap their content in a
 * WXMediaMessage with a 100 by 100 PNG thumbnail. Each tags the request with a transaction id from
 * buildTransaction and sends it with the caller's scene value through getApi. checkWxInstalled
 * shows a toast when WeChat is missing and returns the result as a boolean.
 */
package com.obrinex.fanliapp.helper;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.obrinex.fanliapp.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享Helper
 */

public class WeChatShareHelper {
    private static WeChatShareHelper instance;
    /**
     * Static, yet written through the instance constructor; getInstance gives it a fixed literal
     * while it is still null.
     */
    private static String appId;
    private IWXAPI wxApi;

    private WeChatShareHelper(String appId) {
        this.appId = appId;
    }

    /**
     * The null check is repeated inside the class lock, so two threads arriving together still
     * create one instance.
     */
    public static WeChatShareHelper getInstance() {
        if (instance == null) {
            synchronized (WeChatShareHelper.class) {
                if (instance == null) {
                    if (appId == null) {
                        appId = "YOUR_WECHAT_APP_ID";
                    }
                    instance = new WeChatShareHelper(appId);
                }
            }
        }
        return instance;
    }

    public IWXAPI getApi() {
        if (wxApi == null) {
            // Built once per helper and reused by every later send.
            wxApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), appId);
        }
        return wxApi;
    }

    /**
     * 检测是否安装了微信客户端
     *
     * @return true：检测通过，已安装；false：检测未通过，未安装，结束请求
     */
    public boolean checkWxInstalled() {
        // Creates the API the same way getApi does, so either method may run first.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), appId);
        }
        if (wxApi.isWXAppInstalled()) {
            return true;
        } else {
            Toast.makeText(MyApplication.getInstance(), "请先安装微信", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * @param type 消息类型
     * @return 消息的唯一标志
     */
    public String buildTransaction(@Nullable String type) {
        // A null type gives only the milliseconds; otherwise the type is prefixed, so "img" at
        // 1000 ms gives "img1000".
        return type == null ? String.valueOf(System.currentTimeMillis()) :
                type + System.currentTimeMillis();
    }

    /**
     * 压缩图片资源
     */
    private static byte[] compressBitmap(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 0, output);
        // Both callers pass true for the bitmap returned by createScaledBitmap, freeing it once
        // its bytes are taken.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 分享一张图片
     *
     * @param srcBmp     原图
     * @param sendScence 发送场景
     */
    public void shareImage(@NonNull Bitmap srcBmp, int sendScence) {
        WXImageObject imgObj = new WXImageObject(srcBmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // 设置缩略图
        Bitmap[] bmp = {Bitmap.createScaledBitmap(srcBmp, 100, 100, true)};
        msg.thumbData = compressBitmap(bmp[0], true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = sendScence;
        getApi().sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param url         网址
     * @param title       分享标题
     * @param description 分享描述
     * @param bitmap      图片
     */
    public void shareWebpage(@NonNull String url, String title, String description,
                             @NonNull Bitmap bitmap, int sendScence) {
        WXWebpageObject webPageObj = new WXWebpageObject();
        webPageObj.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPageObj);
        msg.title = title;
        msg.description = description;
        // Uses the same thumbnail path as shareImage: scaled to 100 by 100, compressed to PNG
        // bytes, then recycled.
        Bitmap[] thumbBmp = {Bitmap.createScaledBitmap(bitmap, 100, 100, true)};
        msg.thumbData = compressBitmap(thumbBmp[0], true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = sendScence;
        getApi().sendReq(req);
    }
}
