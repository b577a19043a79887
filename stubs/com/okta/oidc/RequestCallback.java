/*
 * Stand-in for com.okta.oidc.RequestCallback (Okta OIDC Android, not served).
 */
package com.okta.oidc;

public interface RequestCallback<T, U extends Exception> {

    void onSuccess(T result);

    void onError(String error, U exception);
}
