/*
 * Holds two dates, dated and nextDate, as a Realm object with public getters only, so the values
 * change only through realmSet$. Gson fills nextDate from the JSON key "next_date" and fills dated
 * from a key of the same name.
 */
package com.belvinia.belvinia.data.db;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_DateDetailsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DateDetails extends RealmObject implements com_belvinia_belvinia_data_db_DateDetailsRealmProxyInterface {

    public Date dated;
    @SerializedName("next_date")
    public Date nextDate;

    /**
     * On a plain instance both dates start null.
     */
    public DateDetails() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Date realmGet$dated() {
        return dated;
    }

    @Override
    public void realmSet$dated(Date dated) {
        this.dated = dated;
    }

    @Override
    public Date realmGet$nextDate() {
        return nextDate;
    }

    @Override
    public void realmSet$nextDate(Date nextDate) {
        this.nextDate = nextDate;
    }

    public Date getDated() {
        return realmGet$dated();
    }

    public Date getNextDate() {
        return realmGet$nextDate();
    }
}
