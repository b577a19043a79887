/*
 * Stand-in for com.okta.oidc.clients.sessions.SessionClient (Okta OIDC Android, not served).
 */
package com.okta.oidc.clients.sessions;

import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.net.response.UserInfo;
import com.okta.oidc.util.AuthorizationException;

public interface SessionClient {

    Tokens getTokens() throws AuthorizationException;

    void getUserProfile(RequestCallback<UserInfo, AuthorizationException> cb);
}
