/*
 * Declares a single get/set pair for a String name.
 */
package app.db.proxy;

public interface NamedItem {
    String realmGet$name();

    void realmSet$name(String value);
}
