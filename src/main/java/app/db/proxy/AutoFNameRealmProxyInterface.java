package app.db.proxy;

/**
 * Realm accessors for the displayName field.
 */
public interface AutoFNameRealmProxyInterface {

    /**
     * The getter and setter form a pair; renaming the field means changing both.
     */
    public String realmGet$displayName();

    public void realmSet$displayName(String value);
}
