package net.telvelin.sanral.potholeapp.network;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs one line per request and one per response (method, URL, code and time taken). Headers and
 * bodies are left out, so tokens and personal details stay out of the log; the bodies are not
 * read, so the rest of the chain still sees them.
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "SmartCityHttp";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        long startNs = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url());

        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- FAILED " + request.method() + " " + request.url() + ": " + e);
            throw e;
        }

        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        Log.d(TAG, "<-- " + response.code() + " " + response.message() + " " + response.request().url() + " (" + tookMs + "ms)");
        return response;
    }
}
