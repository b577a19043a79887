/*
 * Declares Realm accessor pairs for a string name and a string value.
 */
package app.db.proxy;

public interface NameValueInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
