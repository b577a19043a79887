/*
 * Declares Realm accessor pairs for a string name, a string id and a boolean partner flag.
 */
package app.db.proxy;

public interface PartnerInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$partner();
    public void realmSet$partner(boolean value);
}
