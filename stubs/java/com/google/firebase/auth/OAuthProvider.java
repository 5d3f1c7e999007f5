// Stand-in for firebase-auth's OAuthProvider (sign-in service kept in memory); not the real library.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for firebase-auth's OAuthProvider (used for "apple.com"). Not the real thing: it only
 * records the provider id, custom parameters and scopes; no browser flow is started.
 */
public class OAuthProvider {
    private final String providerId;
    private final Map<String, String> customParameters;
    private final List<String> scopes;

    private OAuthProvider(String providerId, Map<String, String> customParameters, List<String> scopes) {
        this.providerId = providerId;
        this.customParameters = customParameters;
        this.scopes = scopes;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public String getProviderId() {
        return providerId;
    }

    public static class Builder {
        private final String providerId;
        private final Map<String, String> customParameters = new HashMap<>();
        private final List<String> scopes = new ArrayList<>();

        private Builder(String providerId) {
            if (providerId == null || providerId.isEmpty()) {
                throw new IllegalArgumentException("Given String is empty or null");
            }
            this.providerId = providerId;
        }

        public Builder addCustomParameter(String paramKey, String paramValue) {
            customParameters.put(paramKey, paramValue);
            return this;
        }

        public Builder setScopes(List<String> scopes) {
            this.scopes.clear();
            this.scopes.addAll(scopes);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId, new HashMap<>(customParameters), new ArrayList<>(scopes));
        }
    }
}
