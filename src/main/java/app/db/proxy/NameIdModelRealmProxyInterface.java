// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.NameIdModel.
package app.db.proxy;

/**
 * Accessor pairs for the id, name and default_day_required columns. The two numeric getters return
 * boxed Integer, so either may return null for an empty cell.
 */
public interface NameIdModelRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$default_day_required();
    public void realmSet$default_day_required(Integer value);
}
