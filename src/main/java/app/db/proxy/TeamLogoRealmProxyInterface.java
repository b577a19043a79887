/*
 * Declares the single Realm getter and setter pair for the url string of this persisted object.
 */
package app.db.proxy;

public interface TeamLogoRealmProxyInterface {
    String realmGet$url();
    void realmSet$url(String url);
}
