/*
 * Stand-in for com.okta.oidc.ResultCallback (Okta OIDC Android, not served).
 */
package com.okta.oidc;

public interface ResultCallback<T, U extends Exception> {

    void onSuccess(T result);

    void onCancel();

    void onError(String msg, U exception);
}
