/*
 * Plays the downstream part of an OkHttp chain for one interceptor under test. request() returns
 * the request it was built with. proceed records whatever request the interceptor passes on, then
 * builds a response with the fixed status and body, keeps it and returns it. Tests read proceeded
 * to see the headers that were added, and answered to compare response identity.
 */
package com.selvizo.basemodule.net.interceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The rest of the chain for one interceptor: keeps the request it is given and answers with a fixed status and body. */
final class RecordingChain implements Interceptor.Chain {

    private final Request request;
    private final int code;
    private final String body;
    /**
     * This stays null until proceed is called, and remains null if the interceptor answers without
     * proceeding.
     */
    Request proceeded;
    Response answered;

    RecordingChain(Request request, int code, String body) {
        this.request = request;
        this.code = code;
        this.body = body;
    }

    @Override public Request request() { return request; }

    @Override public Response proceed(Request request) {
        proceeded = request;
        // The response carries the proceeded request, a text/plain body and a message such as
        // "status 401".
        answered = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                .code(code).message("status " + code)
                .body(ResponseBody.create(MediaType.parse("text/plain"), body)).build();
        return answered;
    }

    /**
     * The connection and call are null and every timeout is zero, and each with* method returns
     * this chain unchanged.
     */
    @Override public Connection connection() { return null; }
    @Override public Call call() { return null; }
    @Override public int connectTimeoutMillis() { return 0; }
    @Override public Interceptor.Chain withConnectTimeout(int timeout, TimeUnit unit) { return this; }
    @Override public int readTimeoutMillis() { return 0; }
    @Override public Interceptor.Chain withReadTimeout(int timeout, TimeUnit unit) { return this; }
    @Override public int writeTimeoutMillis() { return 0; }
    @Override public Interceptor.Chain withWriteTimeout(int timeout, TimeUnit unit) { return this; }
}
