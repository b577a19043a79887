package com.belvinia.belvinia.data.db;

import java.util.Date;

import io.realm.RealmList;
import io.realm.RealmObject;
import app.db.proxy.ApplicationNextDateInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ApplicationNextDateInfo extends RealmObject implements ApplicationNextDateInfoRealmProxyInterface {

    public Date next_date;
    public RealmList<ApplicationInfo> applications;

    public ApplicationNextDateInfo() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList realmGet$applications() {
        return this.applications;
    }

    public Date getNext_date() {
        return realmGet$next_date();
    }

    @Override
    public Date realmGet$next_date() {
        return this.next_date;
    }

    @Override
    public void realmSet$next_date(Date date) {
        this.next_date = date;
    }

    @Override
    public void realmSet$applications(RealmList<ApplicationInfo> val) {
        this.applications = val;
    }

    /**
     * Returns the case string of the first application only. It returns null when the list is null
     * or empty, and also when that first entry's case_string is null. The cast is needed because
     * the accessor returns the raw RealmList.
     */
    public String getInfo() {
        return realmGet$applications() != null && realmGet$applications().size() > 0 ? ((ApplicationInfo) realmGet$applications().get(0)).getCase_string() : null;
    }
}
