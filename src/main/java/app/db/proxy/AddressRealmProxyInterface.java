// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.Address.
package app.db.proxy;

/**
 * All eight fields are String, so every getter may return null and every setter takes null. Each
 * getter has a setter of the same name and type.
 */
public interface AddressRealmProxyInterface {
    public String realmGet$building();
    public void realmSet$building(String value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$district();
    public void realmSet$district(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$stateCode();
    public void realmSet$stateCode(String value);
    /**
     * pincode is a String rather than a number, so leading zeros are kept and no numeric range is
     * applied.
     */
    public String realmGet$pincode();
    public void realmSet$pincode(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
}
