// Replacement of OkGo 2.x's com.lzy.okgo.request.PostRequest: a POST with the params as an
// application/x-www-form-urlencoded body.
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostRequest extends BaseRequest<PostRequest> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, List<String>> param : params.urlParamsMap.entrySet()) {
            for (String value : param.getValue()) body.add(param.getKey(), value);
        }
        return new Request.Builder().url(url).post(body.build());
    }
}
