/*
 * Describes one tab of extra case details as a Realm object: a key, a display name and a list of
 * FieldGroup headers. Case holds a list of these from the extra_details_config JSON key. Getters
 * call realmGet$ accessors so a Realm proxy can serve stored values, and the realmSet$ methods are
 * the only setters.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.db.proxy.CaseExtraDetailsConfigRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CaseExtraDetailsConfig extends RealmObject implements CaseExtraDetailsConfigRealmProxyInterface {

    public String tabkey;
    public String tabname;
    public RealmList<FieldGroup> headers;

    public CaseExtraDetailsConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTabkey() {
        return realmGet$tabkey();
    }

    public String getTabname() {
        return realmGet$tabname();
    }

    public RealmList<FieldGroup> getHeaders() {
        return realmGet$headers();
    }

    /**
     * Returns a raw RealmList that getHeaders hands back as RealmList<FieldGroup>; on an unmanaged
     * instance it is null until realmSet$headers is called.
     */
    @Override
    public RealmList realmGet$headers() {
        return headers;
    }

    @Override
    public String realmGet$tabkey() {
        return tabkey;
    }

    @Override
    public String realmGet$tabname() {
        return tabname;
    }

    @Override
    public void realmSet$headers(RealmList<FieldGroup> values) {
        headers = values;
    }

    @Override
    public void realmSet$tabkey(String k) {
        tabkey = k;
    }

    @Override
    public void realmSet$tabname(String k) {
        tabname = k;
    }
}
