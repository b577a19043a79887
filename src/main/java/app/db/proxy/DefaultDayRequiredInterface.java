/*
 * Declares Realm accessor pairs for a record with a name, an Integer id and an Integer
 * default_day_required.
 */
package app.db.proxy;

public interface DefaultDayRequiredInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$default_day_required();
    public void realmSet$default_day_required(Integer value);
}
