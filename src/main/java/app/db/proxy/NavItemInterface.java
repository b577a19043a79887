/*
 * Declares realmGet$/realmSet$ accessor pairs for six properties: the primitive boolean navTab,
 * which cannot be null, and five Strings: tabName, itemName, displayName, type and key.
 */
package app.db.proxy;

public interface NavItemInterface {
    boolean realmGet$navTab();
    void realmSet$navTab(boolean val);
    String realmGet$tabName();
    void realmSet$tabName(String val);
    String realmGet$itemName();
    void realmSet$itemName(String val);
    String realmGet$displayName();
    void realmSet$displayName(String val);
    String realmGet$type();
    void realmSet$type(String val);
    String realmGet$key();
    void realmSet$key(String val);
}
