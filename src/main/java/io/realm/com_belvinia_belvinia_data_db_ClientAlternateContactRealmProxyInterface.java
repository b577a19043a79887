// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ClientAlternateContact.
package io.realm;

import com.belvinia.belvinia.data.db.Address;

/**
 * Get/set pairs for a contact's name, contact and email Strings and one object link.
 */
public interface com_belvinia_belvinia_data_db_ClientAlternateContactRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$contact();
    public void realmSet$contact(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * address is a link to an Address object, unlike the three String fields above it.
     */
    public Address realmGet$address();
    public void realmSet$address(Address value);
}
