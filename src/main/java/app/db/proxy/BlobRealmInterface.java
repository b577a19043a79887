/*
 * Getter and setter pairs for a record holding a string id and a string blob.
 */
package app.db.proxy;

public interface BlobRealmInterface {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$blob();

    void realmSet$blob(String value);
}
