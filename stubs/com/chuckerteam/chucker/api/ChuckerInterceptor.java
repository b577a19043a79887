/*
 * Stand-in for com.chuckerteam.chucker.api.ChuckerInterceptor (Chucker 3.2.0, an on-device HTTP
 * inspector). Chucker 3.2.0 itself resolves, but at run time it stores transactions through
 * room-ktx, lifecycle-viewmodel-ktx and viewbinding, which are not served, so every request would
 * fail. This OkHttp interceptor records each transaction (method, URL, status or error, time
 * taken) to android.util.Log under the tag "Chucker" and passes the request on unchanged.
 */
package com.chuckerteam.chucker.api;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ChuckerInterceptor implements Interceptor {

    static final String TAG = "Chucker";

    public ChuckerInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            long tookMs = (System.nanoTime() - start) / 1_000_000L;
            Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code() + " (" + tookMs + " ms)");
            return response;
        } catch (IOException e) {
            long tookMs = (System.nanoTime() - start) / 1_000_000L;
            Log.d(TAG, request.method() + " " + request.url() + " -> failed: " + e + " (" + tookMs + " ms)");
            throw e;
        }
    }
}
