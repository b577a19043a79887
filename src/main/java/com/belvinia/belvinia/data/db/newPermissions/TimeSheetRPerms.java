/*
 * Holds a single nullable Float, add, as the timesheet section inside TMPerms. The constructor
 * seeds it with 0f, and getAdd returns 0f if the stored value is null.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_TimeSheetRPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimeSheetRPerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_TimeSheetRPermsRealmProxyInterface {

    public Float add;

    public TimeSheetRPerms(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$add(0f);
    }

    /**
     * Reads via realmGet$ so a managed proxy's value is used; a stored null gives 0f.
     */
    public Float getAdd() {
        if(this.realmGet$add() != null){
            return this.realmGet$add();
        }
        else{
            return 0f;
        }
    }

    @Override
    public void realmSet$add(Float item) {
        this.add = item;
    }

    @Override
    public Float realmGet$add() {
        return add;
    }
}
