/*
 * Groups three ClientAlertMode values, final_listing, tentative_listing and order, into one Realm
 * object, and each of those modes holds an sms and an email flag. Every public getter, setter and
 * toString goes through the realmGet$/realmSet$ accessors rather than the fields. On a managed
 * Realm proxy those accessors are overridden, so the values come from and go to the store instead
 * of the plain fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_ClientAlertForRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ClientAlertFor extends RealmObject implements
        com_belvinia_belvinia_data_db_ClientAlertForRealmProxyInterface {

    public ClientAlertMode final_listing;
    public ClientAlertMode tentative_listing;
    public ClientAlertMode order;

    /**
     * On a plain instance built this way, all three modes start null.
     */
    public ClientAlertFor() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the context first and then sets the three fields through realmSet$, so a managed
     * instance receives the values through its accessors. Any argument may be null; nothing here
     * checks it.
     */
    public ClientAlertFor(ClientAlertMode final_listing, ClientAlertMode tentative_listing, ClientAlertMode order) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$final_listing(final_listing);
        realmSet$tentative_listing(tentative_listing);
        realmSet$order(order);
    }

    @Override
    public ClientAlertMode realmGet$final_listing() {
        return final_listing;
    }

    @Override
    public void realmSet$final_listing(ClientAlertMode final_listing) {
        this.final_listing = final_listing;
    }

    @Override
    public ClientAlertMode realmGet$tentative_listing() {
        return tentative_listing;
    }

    @Override
    public void realmSet$tentative_listing(ClientAlertMode tentative_listing) {
        this.tentative_listing = tentative_listing;
    }

    @Override
    public ClientAlertMode realmGet$order() {
        return order;
    }

    @Override
    public void realmSet$order(ClientAlertMode order) {
        this.order = order;
    }

    public ClientAlertMode getFinal_listing() {
        return realmGet$final_listing();
    }

    public void setFinal_listing(ClientAlertMode final_listing) {
        realmSet$final_listing(final_listing);
    }

    public ClientAlertMode getTentative_listing() {
        return realmGet$tentative_listing();
    }

    public void setTentative_listing(ClientAlertMode tentative_listing) {
        realmSet$tentative_listing(tentative_listing);
    }

    public ClientAlertMode getOrder() {
        return realmGet$order();
    }

    public void setOrder(ClientAlertMode order) {
        realmSet$order(order);
    }

    /**
     * Relies on each mode's own toString and prints a null mode as null. For example, it yields
     * ClientAlertFor{final_listing=ClientAlertMode{sms=true, email=false}, tentative_listing=null,
     * order=...}.
     */
    @Override
    public String toString() {

        return new StringBuilder("ClientAlertFor{")
                .append("final_listing=").append(realmGet$final_listing())
                .append(", tentative_listing=").append(realmGet$tentative_listing())
                .append(", order=").append(realmGet$order())
                .append('}')
                .toString();
    }
}
