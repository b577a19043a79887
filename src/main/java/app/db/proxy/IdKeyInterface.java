/*
 * Declares getter and setter pairs for String id and key values.
 */
package app.db.proxy;

public interface IdKeyInterface {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$key();

    void realmSet$key(String value);
}
