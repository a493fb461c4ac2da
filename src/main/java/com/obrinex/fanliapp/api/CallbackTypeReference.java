package com.obrinex.fanliapp.api;

import com.alibaba.fastjson.TypeReference;

import java.lang.reflect.ParameterizedType;

class CallbackTypeReference<T> extends TypeReference<ApiResult<T>> {
    final ApiCallback callback;

    CallbackTypeReference(ApiCallback callback) {
        // T is the type argument the callback's class gives ApiCallback
        super(((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        this.callback = callback;
    }
}
