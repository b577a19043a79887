/*
 * Declares Realm accessor pairs for two string fields, name and event.
 */
package app.db.proxy;

public interface EventNameInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$event();
    public void realmSet$event(String value);
}
