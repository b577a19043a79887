// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.InvoiceSettings.
package io.realm;

/**
 * Accessors for a list of type Strings and two boolean flags.
 */
public interface com_belvinia_belvinia_data_db_InvoiceSettingsRealmProxyInterface {
    public RealmList<String> realmGet$types();
    public void realmSet$types(RealmList<String> value);
    public boolean realmGet$all_tab();
    public void realmSet$all_tab(boolean value);
    /**
     * expected_due_on here is a boolean flag, not the Date field of the same name in
     * InvoiceLiteModel.
     */
    public boolean realmGet$expected_due_on();
    public void realmSet$expected_due_on(boolean value);
}
