/*
 * Declares Realm proxy accessor pairs for a key string and a value string.
 */
package app.db.proxy;

public interface StringPairRealmInterface {
    String realmGet$key();
    String realmGet$value();
    void realmSet$key(String val);
    void realmSet$value(String val);
}
