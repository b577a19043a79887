/*
 * Declares Realm getter and setter pairs for name, contact and email strings and for one linked
 * Address object.
 */
package k.c;

import com.belvinia.belvinia.data.db.Address;

public interface z2 {
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$contact();
    void realmSet$contact(String contact);
    String realmGet$email();
    void realmSet$email(String email);
    Address realmGet$address();
    void realmSet$address(Address address);
}
