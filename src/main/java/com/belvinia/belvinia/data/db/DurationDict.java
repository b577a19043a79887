/*
 * Stores a value split into whole hours and minutes as two Realm-backed ints. Its getters and
 * setters forward to realmGet$/realmSet$.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_DurationDictRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DurationDict extends RealmObject implements com_belvinia_belvinia_data_db_DurationDictRealmProxyInterface {
    /**
     * Both fields are primitive ints, so a plain new instance holds 0 hours and 0 minutes, never
     * null.
     */
    public int hours;
    public int minutes;

    public DurationDict() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Values are stored exactly as given, with no carrying or range check. DurationDict(1, 90)
     * keeps hours=1 and minutes=90 rather than 2 and 30, and negative values are accepted.
     */
    @SuppressWarnings("WeakerAccess")
    public DurationDict(int hours, int minutes) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$hours(hours);
        realmSet$minutes(minutes);
    }

    @Override
    public int realmGet$hours() {
        return hours;
    }

    @Override
    public void realmSet$hours(int hours) {
        this.hours = hours;
    }

    @Override
    public int realmGet$minutes() {
        return minutes;
    }

    @Override
    public void realmSet$minutes(int minutes) {
        this.minutes = minutes;
    }

    public int getHours() {
        return realmGet$hours();
    }

    public void setHours(int hours) {
        realmSet$hours(hours);
    }

    public int getMinutes() {
        return realmGet$minutes();
    }

    public void setMinutes(int minutes) {
        realmSet$minutes(minutes);
    }
}
