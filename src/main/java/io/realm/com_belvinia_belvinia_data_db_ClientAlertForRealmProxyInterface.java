// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ClientAlertFor.
package io.realm;

import com.belvinia.belvinia.data.db.ClientAlertMode;

/**
 * Three fields share one type: final_listing, tentative_listing and order each hold a link to a
 * ClientAlertMode object, read and replaced through its own accessor pair.
 */
public interface com_belvinia_belvinia_data_db_ClientAlertForRealmProxyInterface {
    public ClientAlertMode realmGet$final_listing();
    public void realmSet$final_listing(ClientAlertMode value);
    public ClientAlertMode realmGet$tentative_listing();
    public void realmSet$tentative_listing(ClientAlertMode value);
    public ClientAlertMode realmGet$order();
    public void realmSet$order(ClientAlertMode value);
}
