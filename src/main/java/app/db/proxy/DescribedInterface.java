/*
 * Declares realmGet$/realmSet$ accessor pairs for three String properties: id, name and
 * description.
 */
package app.db.proxy;

public interface DescribedInterface {
    String realmGet$id();
    void realmSet$id(String id);

    String realmGet$name();
    void realmSet$name(String name);

    String realmGet$description();
    void realmSet$description(String desc);
}
