/*
 * Getter and setter pairs for a record with a string id, file_number and name.
 */
package app.db.proxy;

public interface NamedFileRealmInterface {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$file_number();

    void realmSet$file_number(String value);

    String realmGet$name();

    void realmSet$name(String value);
}
