// Stand-in for firebase-auth's OAuthProvider (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

import java.util.List;

/**
 * Stand-in for firebase-auth's OAuthProvider (used for "apple.com"). Not the real thing: it only
 * records the provider id; no browser flow is started.
 */
public class OAuthProvider {
    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public String getProviderId() {
        return providerId;
    }

    public static class Builder {
        private final String providerId;

        private Builder(String providerId) {
            if (providerId == null || providerId.isEmpty()) {
                throw new IllegalArgumentException("Given String is empty or null");
            }
            this.providerId = providerId;
        }

        public Builder addCustomParameter(String paramKey, String paramValue) {
            return this;
        }

        public Builder setScopes(List<String> scopes) {
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
