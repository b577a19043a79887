/*
 * Stand-in for com.okta.oidc.OIDCConfig (Okta OIDC Android, a sign-in service; not served): the
 * client settings built with OIDCConfig.Builder.
 */
package com.okta.oidc;

import java.util.Arrays;

public class OIDCConfig {

    private final String clientId;
    private final String redirectUri;
    private final String endSessionRedirectUri;
    private final String[] scopes;
    private final String discoveryUri;

    OIDCConfig(Builder builder) {
        clientId = builder.clientId;
        redirectUri = builder.redirectUri;
        endSessionRedirectUri = builder.endSessionRedirectUri;
        scopes = builder.scopes;
        discoveryUri = builder.discoveryUri;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getEndSessionRedirectUri() {
        return endSessionRedirectUri;
    }

    public String[] getScopes() {
        return scopes == null ? null : Arrays.copyOf(scopes, scopes.length);
    }

    public String getDiscoveryUri() {
        return discoveryUri;
    }

    public static class Builder {
        private String clientId;
        private String redirectUri;
        private String endSessionRedirectUri;
        private String[] scopes;
        private String discoveryUri;

        public Builder clientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder redirectUri(String redirectUri) {
            this.redirectUri = redirectUri;
            return this;
        }

        public Builder endSessionRedirectUri(String endSessionRedirectUri) {
            this.endSessionRedirectUri = endSessionRedirectUri;
            return this;
        }

        public Builder scopes(String... scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder discoveryUri(String discoveryUri) {
            this.discoveryUri = discoveryUri;
            return this;
        }

        /** Throws IllegalStateException when a required setting is missing. */
        public OIDCConfig create() {
            if (clientId == null || redirectUri == null || discoveryUri == null) {
                throw new IllegalStateException("clientId, redirectUri and discoveryUri are required");
            }
            return new OIDCConfig(this);
        }
    }
}
