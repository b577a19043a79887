/*
 * Stand-in for com.okta.oidc.storage.OktaStorage (Okta OIDC Android, not served).
 */
package com.okta.oidc.storage;

public interface OktaStorage {

    void save(String key, String value);

    String get(String key);

    void delete(String key);
}
