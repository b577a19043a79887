// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.TeamClientSettings.
package app.db.proxy;

/**
 * All six fields are primitive booleans, so every getter returns true or false and never null, and
 * no setter can take null.
 */
public interface TeamClientSettingsRealmProxyInterface {
    public boolean realmGet$first_last_name();
    public void realmSet$first_last_name(boolean value);
    public boolean realmGet$first_middle_last_name();
    public void realmSet$first_middle_last_name(boolean value);
    public boolean realmGet$middle_name_mandatory();
    public void realmSet$middle_name_mandatory(boolean value);
    /**
     * first_name_mandatory, middle_name_mandatory and last_name_mandatory are independent flags,
     * each read and written on its own.
     */
    public boolean realmGet$first_name_mandatory();
    public void realmSet$first_name_mandatory(boolean value);
    public boolean realmGet$last_name_mandatory();
    public void realmSet$last_name_mandatory(boolean value);
    public boolean realmGet$contact_required();
    public void realmSet$contact_required(boolean value);
}
