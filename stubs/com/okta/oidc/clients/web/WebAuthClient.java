/*
 * Stand-in for com.okta.oidc.clients.web.WebAuthClient (Okta OIDC Android, not served); made by
 * Okta.WebAuthBuilder.
 */
package com.okta.oidc.clients.web;

import android.app.Activity;

import com.okta.oidc.AuthenticationPayload;
import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.util.AuthorizationException;

public interface WebAuthClient {

    void registerCallback(ResultCallback<AuthorizationStatus, AuthorizationException> resultCallback, Activity activity);

    void signIn(Activity activity, AuthenticationPayload payload);

    SessionClient getSessionClient();
}
