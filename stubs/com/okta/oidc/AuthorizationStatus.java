/*
 * Stand-in for com.okta.oidc.AuthorizationStatus (Okta OIDC Android, not served).
 */
package com.okta.oidc;

public enum AuthorizationStatus {
    AUTHORIZED,
    SIGNED_OUT,
    CANCELED,
    ERROR
}
