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
    private LifecycleProvider lifecycleProvider;

    public ApiCallback(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void onResult(final int minId, final String msg, final T data){

    }

    public void onVersion(final float version, final T data){
    }

    public abstract void onError(Throwable throwable);

    @Override
    public void onSuccess(ApiResult<T> response, okhttp3.Call call, Response rawResponse) {

    }

    @Override
    public void onError(okhttp3.Call call, Response rawResponse, Exception e) {
        super.onError(call, rawResponse, e);
        onError(new Throwable("请检查您的网络连接"));
    }

    @Override
    public ApiResult<T> convertSuccess(Response response) throws Exception {
        String JSONString = StringConvert.create().convertSuccess(response);
        Log.d("Fanliapp", unescapeUnicode(JSONString));
        ApiResult<T> result = (ApiResult<T>) JSON.parseObject(JSONString, new CallbackTypeReference(ApiCallback.this));
        // The lifecycle provider may be any of these Rx component types; try each in turn
        try {
            Observable.just(result).compose(((RxAppCompatActivity)lifecycleProvider).<ApiResult<T>>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe((Action1<ApiResult<T>>) result1 -> {
                if (result1 != null) {
                    if (result1.getStatus() == 200 || result1.getV() == 6.0f) {
                        onResult(result1.getMinId(), result1.getMsg(), result1.getData());
                        onVersion(result1.getV(), result1.getData());
                    } else if (result1.getStatus() == 201) {
                        onResult(result1.getMinId(), result1.getMsg(), result1.getData());
                    } else if (result1.getStatus() == 400) {
                        onError(new Throwable(result1.getMsg()));
                    } else if (result1.getStatus() == 403) {
                        onError(new Throwable(result1.getMsg()));
                        if (MainActivity.instance != null) {
                            logoutAlibc();
                        }
                    } else if (result1.getStatus() == 500) {
                        onError(new Throwable(result1.getMsg()));
                    }
                }
            });
        } catch (ClassCastException e) {
            try {
                Observable.just(result).compose(((RxFragment)lifecycleProvider).<ApiResult<T>>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe((Action1<ApiResult<T>>) result12 -> {
                    if (result12 != null) {
                        if (result12.getStatus() == 200 || result12.getV() == 6.0f) {
                            onResult(result12.getMinId(), result12.getMsg(), result12.getData());
                            onVersion(result12.getV(), result12.getData());
                        } else if (result12.getStatus() == 201) {
                            onResult(result12.getMinId(), result12.getMsg(), result12.getData());
                        } else if (result12.getStatus() == 400) {
                            onError(new Throwable(result12.getMsg()));
                        } else if (result12.getStatus() == 403) {
                            onError(new Throwable(result12.getMsg()));
                            if (MainActivity.instance != null) {
                                logoutAlibc();
                            }
                        } else if (result12.getStatus() == 500) {
                            onError(new Throwable(result12.getMsg()));
                        }
                    }
                });
            } catch (ClassCastException e1) {
                try {
                    Observable.just(result).compose(((RxDialogFragment)lifecycleProvider).<ApiResult<T>>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe((Action1<ApiResult<T>>) result13 -> {
                        if (result13 != null) {
                            if (result13.getStatus() == 200 || result13.getV() == 6.0f) {
                                onResult(result13.getMinId(), result13.getMsg(), result13.getData());
                                onVersion(result13.getV(), result13.getData());
                            } else if (result13.getStatus() == 201) {
                                onResult(result13.getMinId(), result13.getMsg(), result13.getData());
                            } else if (result13.getStatus() == 400) {
                                onError(new Throwable(result13.getMsg()));
                            } else if (result13.getStatus() == 403) {
                                onError(new Throwable(result13.getMsg()));
                                if (MainActivity.instance != null) {
                                    logoutAlibc();
                                }
                            } else if (result13.getStatus() == 500) {
                                onError(new Throwable(result13.getMsg()));
                            }
                        }
                    });
                } catch (ClassCastException e2) {
                    Observable.just(result).compose(((RxAppCompatDialogFragment)lifecycleProvider).<ApiResult<T>>bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe((Action1<ApiResult<T>>) result14 -> {
                        if (result14 != null) {
                            if (result14.getStatus() == 200 || result14.getV() == 6.0f) {
                                onResult(result14.getMinId(), result14.getMsg(), result14.getData());
                                onVersion(result14.getV(), result14.getData());
                            } else if (result14.getStatus() == 201) {
                                onResult(result14.getMinId(), result14.getMsg(), result14.getData());
                            } else if (result14.getStatus() == 400) {
                                onError(new Throwable(result14.getMsg()));
                            } else if (result14.getStatus() == 403) {
                                onError(new Throwable(result14.getMsg()));
                                if (MainActivity.instance != null) {
                                    logoutAlibc();
                                }
                            } else if (result14.getStatus() == 500) {
                                onError(new Throwable(result14.getMsg()));
                            }
                        }
                    });
                }
            }
        }

        return result;
    }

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
