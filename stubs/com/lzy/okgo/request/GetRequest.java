// Replacement of OkGo 2.x's com.lzy.okgo.request.GetRequest: a GET with the params in the query.
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> param : params.urlParamsMap.entrySet()) {
            // OkHttp encodes each value here, so a space becomes %20, not OkGo's '+'.
            for (String value : param.getValue()) urlBuilder.addQueryParameter(param.getKey(), value);
        }
        return new Request.Builder().url(urlBuilder.build()).get();
    }
}
