// Replacement of OkGo 2.x's com.lzy.okgo.callback.AbsCallback: convertSuccess turns the response
// into T off the main thread; onSuccess / onError are called on the main thread.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** response is null when no response arrived (network failure). */
    public void onError(Call call, Response response, Exception e) {
    }
}
