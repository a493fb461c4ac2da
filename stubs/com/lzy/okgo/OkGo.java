// Replacement of OkGo 2.x (com.lzy.okgo.OkGo), written from the app's calls only: one OkHttp client
// that the requests share, configured by init/setRetryCount/addInterceptor.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo instance = new OkGo();
    private static Application context;

    private Handler delivery;
    private final List<Interceptor> interceptors = new ArrayList<>();
    private int retryCount;
    private OkHttpClient client;

    public static void init(Application app) {
        context = app;
    }

    public static OkGo getInstance() {
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** How often a request that failed on the network is sent again. */
    public OkGo setRetryCount(int retryCount) {
        // Unlike OkGo, which throws IllegalArgumentException for a negative count, this stub
        // stores any value.
        this.retryCount = retryCount;
        return this;
    }

    public OkGo addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            // Built with OkHttp's default timeouts, unlike OkGo, which sets its own longer ones.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            for (Interceptor interceptor : interceptors) builder.addInterceptor(interceptor);
            client = builder.build();
        }
        return client;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public synchronized Handler getDelivery() {
        if (delivery == null) delivery = new Handler(Looper.getMainLooper());
        return delivery;
    }
}
