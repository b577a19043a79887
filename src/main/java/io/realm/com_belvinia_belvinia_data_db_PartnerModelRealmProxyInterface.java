// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.PartnerModel.
package io.realm;

/**
 * Get/set access to a partner record held as four text columns, id, name, email and team; the
 * partner is tied to a team only by that string value.
 */
public interface com_belvinia_belvinia_data_db_PartnerModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$team();
    public void realmSet$team(String value);
}
