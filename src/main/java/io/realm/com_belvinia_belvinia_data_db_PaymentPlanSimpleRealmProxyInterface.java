// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.PaymentPlanSimple.
package io.realm;

/**
 * Get/set access to a payment plan reduced to three text columns, id, name and description, with
 * no price or other number stored.
 */
public interface com_belvinia_belvinia_data_db_PaymentPlanSimpleRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
