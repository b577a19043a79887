/*
 * Stand-in for com.okta.oidc.net.response.UserInfo (Okta OIDC Android, not served): the claims of
 * the signed-in user's profile.
 */
package com.okta.oidc.net.response;

import org.json.JSONObject;

public class UserInfo {

    private final JSONObject raw;

    public UserInfo(JSONObject raw) {
        this.raw = raw;
    }

    public Object get(String key) {
        return raw.opt(key);
    }
}
