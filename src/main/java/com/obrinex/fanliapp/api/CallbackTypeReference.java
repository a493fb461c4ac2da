package com.obrinex.fanliapp.api;

import com.alibaba.fastjson.TypeReference;

class CallbackTypeReference extends TypeReference {
    final ApiCallback callback;

    CallbackTypeReference(ApiCallback callback) {
        this.callback = callback;
    }
}
