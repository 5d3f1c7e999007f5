// Replacement for OkLog's OkLogInterceptor (hands logging to okhttp's HttpLoggingInterceptor); not the real library.
package com.github.simonpercic.oklog3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Replacement for OkLog's OkLogInterceptor (no registry serves that library). Not the real thing:
 * it keeps the builder the app calls and hands the logging on to okhttp's own
 * HttpLoggingInterceptor. withAllLogData() logs bodies (Level.BODY); any header flag logs headers
 * (Level.HEADERS); otherwise request and response lines only (Level.BASIC). The firebase_token
 * header is always shown as redacted.
 */
public class OkLogInterceptor implements Interceptor {
    private final HttpLoggingInterceptor delegate;

    private OkLogInterceptor(HttpLoggingInterceptor.Level level) {
        delegate = new HttpLoggingInterceptor();
        delegate.setLevel(level);
        delegate.redactHeader("firebase_token");
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }

    public static class Builder {
        private boolean headers;
        private boolean allLogData;

        private Builder() {
        }

        public Builder withRequestHeaders(boolean enabled) {
            headers |= enabled;
            return this;
        }

        public Builder withResponseHeaders(boolean enabled) {
            headers |= enabled;
            return this;
        }

        /**
         * Whether a body is present; the delegate shows that from Level.HEADERS on.
         */
        public Builder withRequestBodyState(boolean enabled) {
            headers |= enabled;
            return this;
        }

        public Builder withResponseBodyState(boolean enabled) {
            headers |= enabled;
            return this;
        }

        public Builder withRequestContentType(boolean enabled) {
            headers |= enabled;
            return this;
        }

        public Builder withRequestContentLength(boolean enabled) {
            headers |= enabled;
            return this;
        }

        /**
         * The status line's message is in every level, so this changes nothing.
         */
        public Builder withResponseMessage(boolean enabled) {
            return this;
        }

        public Builder withAllLogData() {
            allLogData = true;
            return this;
        }

        public OkLogInterceptor build() {
            HttpLoggingInterceptor.Level level = allLogData ? HttpLoggingInterceptor.Level.BODY
                    : headers ? HttpLoggingInterceptor.Level.HEADERS
                    : HttpLoggingInterceptor.Level.BASIC;
            return new OkLogInterceptor(level);
        }
    }
}
