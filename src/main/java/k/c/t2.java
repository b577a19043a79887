/*
 * Declares getter and setter pairs for three ClientAlertMode values, tentative_listing,
 * final_listing and order, using the realm accessor naming.
 */
package k.c;

import com.belvinia.belvinia.data.db.ClientAlertMode;

/**
 * Realm accessors for the per-event {@link ClientAlertMode} fields.
 */
public interface t2 {

    public ClientAlertMode realmGet$tentative_listing();

    public void realmSet$tentative_listing(ClientAlertMode value);

    public ClientAlertMode realmGet$final_listing();

    public void realmSet$final_listing(ClientAlertMode value);

    public ClientAlertMode realmGet$order();

    public void realmSet$order(ClientAlertMode value);
}
