package com.obrinex.fanliapp.ui.main.myself;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.fanliapp.AppHost;
import com.obrinex.fanliapp.bean.UserData;
import com.obrinex.fanliapp.helper.UserPrefs;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A seeded user signed in by SMS code on the stand-in server, stored the way the login screen stores it. */
public final class SignedIn {

    public static UserData as(Context context, String phone) {
        post("/mobile/login/getCode", new FormBody.Builder().add("phone", phone).build());
        JSONObject reply = post("/mobile/login/codeLogin", new FormBody.Builder().add("phone", phone)
                .add("code", AppHost.server().smsCode(phone)).build());
        UserData user = reply.getObject("data", UserData.class);
        UserPrefs.setUserData(context, JSON.toJSONString(user));
        UserPrefs.setAuthorization(context, user.getAppToken());
        UserPrefs.setMyUserName(context, user.getUserName());
        UserPrefs.setMyUserId(context, user.getUserId());
        return user;
    }

    /** The user taps the view; the main looper then runs what the tap posted (ButterKnife takes one tap per frame). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user pulls the list down: the listener the screen gave the SwipeRefreshLayout runs. */
    public static void pull(SwipeRefreshLayout layout) {
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A call to the stand-in server outside the app (another device of the same user). */
    public static JSONObject post(String path, FormBody body) {
        return post(path, body, "");
    }

    public static JSONObject post(String path, FormBody body, String token) {
        Request request = new Request.Builder().url("http://127.0.0.1:" + AppHost.server().port() + path)
                .header("Authorization", token).post(body).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
