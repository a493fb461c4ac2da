/*
 * Base callback for OkGo requests that parses each response into an ApiResult and hands it to the
 * subclass on the Android main thread, bound to the lifecycle of the screen that made the request.
 * convertSuccess does all the work: it reads the body as text, logs it, parses it with fastjson
 * using the subclass's type argument, then dispatches by status to onResult, onVersion or onError.
 * Transport failures arrive through the OkGo onError and become a fixed network message. A 403
 * status also starts an Alibc logout, whose callback clears the local session.
 */
package com.obrinex.fanliapp.api;

import android.util.Log;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.fastjson.JSON;
import com.obrinex.fanliapp.ui.main.MainActivity;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;
import com.trello.rxlifecycle.components.support.RxDialogFragment;
import com.trello.rxlifecycle.components.support.RxFragment;

import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ApiCallback<T> extends AbsCallback<ApiResult<T>> {
    /**
     * Must be one of the four Rx component types tried in convertSuccess; any other type makes the
     * last cast throw.
     */
    private LifecycleProvider lifecycleProvider;

    public ApiCallback(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * No-op by default; subclasses override it to receive the payload for status 200, 201, or
     * status 0 with version 6.0.
     */
    public void onResult(final int minId, final String msg, final T data){

    }

    /**
     * No-op by default; called right after onResult, only on the 200 or version-6.0 path, never
     * for 201.
     */
    public void onVersion(final float version, final T data){
    }

    /**
     * Receives either the fixed network-failure message or the server's msg for status 400, 403 or
     * 500.
     */
    public abstract void onError(Throwable throwable);

    /**
     * Left empty because delivery already happens inside convertSuccess.
     */
    @Override
    public void onSuccess(ApiResult<T> response, okhttp3.Call call, Response rawResponse) {

    }

    @Override
    public void onError(okhttp3.Call call, Response rawResponse, Exception e) {
        // Keeps the parent class's handling, then replaces the exception with a fixed message, so
        // the subclass never sees the original exception or its cause.
        super.onError(call, rawResponse, e);
        onError(new Throwable("请检查您的网络连接"));
    }

    @Override
    public ApiResult<T> convertSuccess(Response response) throws Exception {
        String JSONString = StringConvert.create().convertSuccess(response);
        // Unescaping only makes the log readable; parsing below still uses the raw string.
        Log.d("Fanliapp", unescapeUnicode(JSONString));
        // The type token resolves T from the concrete subclass, so ApiCallback must be subclassed
        // with a concrete type argument, for example an anonymous new
        // ApiCallback<List<String>>(provider) { ... }.
        ApiResult<T> result = (ApiResult<T>) JSON.parseObject(JSONString, new CallbackTypeReference(ApiCallback.this));
        // The lifecycle provider may be any of these Rx component types; try each in turn. Taobao's
        // detail answers carry no status, only their version 6.0.
        try {
            // Dispatch rule shared by all four branches: && binds tighter than ||, so a result
            // passes when status is 200, or when status is 0 and v is exactly 6.0. Status 0 with v
            // 5.0 reaches no branch, nor does a null result or any status other than 200, 201,
            // 400, 403 and 500; those are dropped without a callback. bindToLifecycle stops
            // delivery once the screen's lifecycle ends.
            Observable.just(result).compose(((RxAppCompatActivity)lifecycleProvider).<ApiResult<T>>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe((Action1<ApiResult<T>>) delivered -> {
                if (delivered != null) {
                    if (delivered.getStatus() == 200 || delivered.getStatus() == 0 && delivered.getV() == 6.0f) {
                        onResult(delivered.getMinId(), delivered.getMsg(), delivered.getData());
                        onVersion(delivered.getV(), delivered.getData());
                    } else if (delivered.getStatus() == 201) {
                        onResult(delivered.getMinId(), delivered.getMsg(), delivered.getData());
                    } else if (delivered.getStatus() == 400) {
                        onError(new Throwable(delivered.getMsg()));
                    } else if (delivered.getStatus() == 403) {
                        onError(new Throwable(delivered.getMsg()));
                        // The logout callback uses MainActivity.instance as its context, so logout
                        // is skipped while that instance is null.
                        if (MainActivity.instance != null) {
                            logoutAlibc();
                        }
                    } else if (delivered.getStatus() == 500) {
                        onError(new Throwable(delivered.getMsg()));
                    }
                }
            });
        } catch (ClassCastException e) {
            try {
                Observable.just(result).compose(((RxFragment)lifecycleProvider).<ApiResult<T>>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe((Action1<ApiResult<T>>) delivered -> {
                    if (delivered != null) {
                        if (delivered.getStatus() == 200 || delivered.getStatus() == 0 && delivered.getV() == 6.0f) {
                            onResult(delivered.getMinId(), delivered.getMsg(), delivered.getData());
                            onVersion(delivered.getV(), delivered.getData());
                        } else if (delivered.getStatus() == 201) {
                            onResult(delivered.getMinId(), delivered.getMsg(), delivered.getData());
                        } else if (delivered.getStatus() == 400) {
                            onError(new Throwable(delivered.getMsg()));
                        } else if (delivered.getStatus() == 403) {
                            onError(new Throwable(delivered.getMsg()));
                            if (MainActivity.instance != null) {
                                logoutAlibc();
                            }
                        } else if (delivered.getStatus() == 500) {
                            onError(new Throwable(delivered.getMsg()));
                        }
                    }
                });
            } catch (ClassCastException e1) {
                try {
                    Observable.just(result).compose(((RxDialogFragment)lifecycleProvider).<ApiResult<T>>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe((Action1<ApiResult<T>>) delivered -> {
                        if (delivered != null) {
                            if (delivered.getStatus() == 200 || delivered.getStatus() == 0 && delivered.getV() == 6.0f) {
                                onResult(delivered.getMinId(), delivered.getMsg(), delivered.getData());
                                onVersion(delivered.getV(), delivered.getData());
                            } else if (delivered.getStatus() == 201) {
                                onResult(delivered.getMinId(), delivered.getMsg(), delivered.getData());
                            } else if (delivered.getStatus() == 400) {
                                onError(new Throwable(delivered.getMsg()));
                            } else if (delivered.getStatus() == 403) {
                                onError(new Throwable(delivered.getMsg()));
                                if (MainActivity.instance != null) {
                                    logoutAlibc();
                                }
                            } else if (delivered.getStatus() == 500) {
                                onError(new Throwable(delivered.getMsg()));
                            }
                        }
                    });
                } catch (ClassCastException e2) {
                    // Last option, with no catch around it: a provider of any other type throws
                    // ClassCastException out of convertSuccess.
                    Observable.just(result).compose(((RxAppCompatDialogFragment)lifecycleProvider).<ApiResult<T>>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe((Action1<ApiResult<T>>) delivered -> {
                        if (delivered != null) {
                            if (delivered.getStatus() == 200 || delivered.getStatus() == 0 && delivered.getV() == 6.0f) {
                                onResult(delivered.getMinId(), delivered.getMsg(), delivered.getData());
                                onVersion(delivered.getV(), delivered.getData());
                            } else if (delivered.getStatus() == 201) {
                                onResult(delivered.getMinId(), delivered.getMsg(), delivered.getData());
                            } else if (delivered.getStatus() == 400) {
                                onError(new Throwable(delivered.getMsg()));
                            } else if (delivered.getStatus() == 403) {
                                onError(new Throwable(delivered.getMsg()));
                                if (MainActivity.instance != null) {
                                    logoutAlibc();
                                }
                            } else if (delivered.getStatus() == 500) {
                                onError(new Throwable(delivered.getMsg()));
                            }
                        }
                    });
                }
            }
        }

        // The parsed result is returned even when its status led to onError, since delivery has
        // already been handed to the main thread.
        return result;
    }

    /**
     * Whatever the Alibc outcome, LogoutLoginCallback clears the local user session and opens the
     * login screen.
     */
    public void logoutAlibc() {
        AlibcLogin.getInstance().logout(new LogoutLoginCallback(ApiCallback.this));
    }

    public static String unescapeUnicode(String string) {
        Pattern p = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher m = p.matcher(string);
        char ch;
        while (m.find()) {
            ch = (char) Integer.parseInt(m.group(2), 16);
            string = string.replace(m.group(1), ch + "");
        }
        return string;
    }
}
