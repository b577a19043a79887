/*
 * Stores a name together with a list of NameIdModel values as a Realm object. Both public
 * accessors pass through the realmGet$/realmSet$ pair, which touch the fields directly here, so a
 * proxy override sees every read and write.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.TaskTeamPrefRealmProxyInterface;

public class TaskTeamPref extends RealmObject implements TaskTeamPrefRealmProxyInterface {
    public String name;
    /**
     * Null on a plain instance until a list is set; realmSet$values stores the reference it is
     * given.
     */
    public RealmList<NameIdModel> values;

    public TaskTeamPref() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public RealmList<NameIdModel> getValues() {
        return realmGet$values();
    }

    public void setValues(RealmList<NameIdModel> values) {
        realmSet$values(values);
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String s) {
        this.name = s;
    }

    @Override
    public RealmList realmGet$values() {
        return this.values;
    }

    @Override
    public void realmSet$values(RealmList<NameIdModel> realmList) {
        this.values = realmList;
    }
}
