/*
 * Stand-in for com.okta.oidc.Tokens (Okta OIDC Android, not served): the tokens of a session.
 */
package com.okta.oidc;

public class Tokens {

    private final String accessToken;

    public Tokens(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
