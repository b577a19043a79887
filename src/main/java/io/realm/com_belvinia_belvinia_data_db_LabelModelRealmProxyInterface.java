// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.LabelModel.
package io.realm;

/**
 * Get/set pairs for a label's String fields plus one Boolean.
 */
public interface com_belvinia_belvinia_data_db_LabelModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * color is stored as a String, like every other field here except existed.
     */
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$team();
    public void realmSet$team(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    /**
     * existed is a boxed Boolean, so its getter may return null; check it before unboxing to
     * boolean.
     */
    public Boolean realmGet$existed();
    public void realmSet$existed(Boolean value);
}
