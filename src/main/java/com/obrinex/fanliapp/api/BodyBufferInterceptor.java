package com.obrinex.fanliapp.api;

import d.D;
import d.M;
import d.P;
import d.S;
import d.U;

import java.io.IOException;
import java.nio.charset.Charset;

public final class BodyBufferInterceptor implements D {
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override
    public S a(D.a_2 chain) throws IOException {
        M request = chain.a();

        P requestBody = request.a();
        if (requestBody != null) {
            e.e_2 buffer = new e.e_2();
            requestBody.a(buffer);

            buffer.a(UTF8_CHARSET);
        }

        long startNs = System.nanoTime();
        S response = chain.a(request);

        U responseBody = response.a();
        String rBody = responseBody.q();

        S.a_2 builder = response.s();
        // The body was consumed above, so rebuild it from the read string
        builder.a(U.a(responseBody.o(), rBody));

        return builder.a();
    }
}
