/*
 * Stores a span as two independent int counts, months and days, with public getters only. Nothing
 * here normalises them, so 45 days stays 45 days and a negative value is kept as given.
 */
package com.belvinia.belvinia.data.db;

import app.db.proxy.TimeFrameRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * A time frame in months and days, stored in the local database.
 */

public class TimeFrame extends RealmObject implements TimeFrameRealmProxyInterface {
    /**
     * Both default to 0 when constructed.
     */
    public int months, days;

    public int getMonths() {
        return realmGet$months();
    }

    public int getDays() {
        return realmGet$days();
    }

    public TimeFrame() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$days() {
        return this.days;
    }

    @Override
    public int realmGet$months() {
        return this.months;
    }

    @Override
    public void realmSet$days(int days) {
        this.days = days;
    }

    @Override
    public void realmSet$months(int months) {
        this.months = months;
    }
}
