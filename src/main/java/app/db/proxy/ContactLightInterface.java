// Realm's generated accessor interface for model com.belvinia.belvinia.data.api.ContactLight.
package app.db.proxy;

/**
 * All four properties are plain Strings, and the interface has no lists, links or numeric fields.
 */
public interface ContactLightInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$sortBy();
    public void realmSet$sortBy(String value);
    public String realmGet$contact();
    public void realmSet$contact(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
}
