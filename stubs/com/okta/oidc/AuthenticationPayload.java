/*
 * Stand-in for com.okta.oidc.AuthenticationPayload (Okta OIDC Android, not served): extra
 * parameters for a sign-in request.
 */
package com.okta.oidc;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AuthenticationPayload {

    private final Map<String, String> parameters;

    AuthenticationPayload(Map<String, String> parameters) {
        this.parameters = Collections.unmodifiableMap(new HashMap<>(parameters));
    }

    public Map<String, String> getAdditionalParameters() {
        return parameters;
    }

    /**
     * This Builder has no setters, so build() always gives an empty parameter map, unlike Okta's
     * Builder, which can add sign-in parameters.
     */
    public static class Builder {
        private final Map<String, String> parameters = new HashMap<>();

        public AuthenticationPayload build() {
            return new AuthenticationPayload(parameters);
        }
    }
}
