/*
 * Stores invoice display settings as a Realm object: a list of type strings and two boolean flags,
 * each reached through a public accessor that forwards to its realmGet$/realmSet$ pair so a
 * managed proxy can supply stored values.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_InvoiceSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class InvoiceSettings extends RealmObject implements com_belvinia_belvinia_data_db_InvoiceSettingsRealmProxyInterface {
    /**
     * Null on a new unmanaged instance until setTypes runs, so callers must check before
     * iterating; on an unmanaged instance setTypes keeps the given list reference rather than
     * copying its elements.
     */
    public RealmList<String> types;
    /**
     * Both flags default to false on a new instance.
     */
    public boolean all_tab;
    public boolean expected_due_on;

    public InvoiceSettings() {
        // Managed proxies need their Realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<String> getTypes() {
        return realmGet$types();
    }

    public void setTypes(RealmList<String> types) {
        realmSet$types(types);
    }

    public boolean isAll_tab() {
        return realmGet$all_tab();
    }

    public void setAll_tab(boolean all_tab) {
        realmSet$all_tab(all_tab);
    }

    public boolean isExpected_due_on() {
        return realmGet$expected_due_on();
    }

    public void setExpected_due_on(boolean expected_due_on) {
        realmSet$expected_due_on(expected_due_on);
    }

    @Override
    public boolean realmGet$all_tab() {
        return all_tab;
    }

    @Override
    public boolean realmGet$expected_due_on() {
        return expected_due_on;
    }

    @Override
    public RealmList<String> realmGet$types() {
        return types;
    }

    @Override
    public void realmSet$all_tab(boolean all_tab) {
        this.all_tab = all_tab;
    }

    @Override
    public void realmSet$expected_due_on(boolean expected_due_on) {
        this.expected_due_on = expected_due_on;
    }

    @Override
    public void realmSet$types(RealmList<String> types) {
        this.types = types;
    }
}
