/*
 * Declares a single realmGet$/realmSet$ accessor pair for a String name.
 */
package app.db.proxy;

public interface NamedInterface {
    String realmGet$name();

    void realmSet$name(String name);
}
