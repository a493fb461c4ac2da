/*
 * OkHttp interceptor that reads bodies in full before passing the response on. When the request
 * has a body it is written into a buffer and read as UTF-8, and the request then proceeds
 * unchanged. The response body is read into a string, and the response is rebuilt with a new body
 * made from that string and the original content type.
 */
package com.obrinex.fanliapp.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.nio.charset.Charset;

public final class BodyBufferInterceptor implements Interceptor {
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        RequestBody requestBody = request.body();
        if (requestBody != null) {
            okio.Buffer buffer = new okio.Buffer();
            requestBody.writeTo(buffer);

            buffer.readString(UTF8_CHARSET);
        }

        long startNs = System.nanoTime();
        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();
        String rBody = responseBody.string();

        Response.Builder builder = response.newBuilder();
        // The body was consumed above, so rebuild it from the read string
        builder.body(ResponseBody.create(responseBody.contentType(), rBody));

        return builder.build();
    }
}
