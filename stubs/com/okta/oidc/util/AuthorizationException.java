/*
 * Stand-in for com.okta.oidc.util.AuthorizationException (Okta OIDC Android, not served).
 */
package com.okta.oidc.util;

public class AuthorizationException extends Exception {

    public AuthorizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
