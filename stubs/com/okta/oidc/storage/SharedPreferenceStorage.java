/*
 * Stand-in for com.okta.oidc.storage.SharedPreferenceStorage (Okta OIDC Android, not served):
 * keeps the client's data in a private SharedPreferences file.
 */
package com.okta.oidc.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceStorage implements OktaStorage {

    private static final String PREF_NAME = "OktaStorage";

    private final SharedPreferences prefs;

    public SharedPreferenceStorage(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void save(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public String get(String key) {
        return prefs.getString(key, null);
    }

    @Override
    public void delete(String key) {
        prefs.edit().remove(key).apply();
    }
}
