/*
 * Holds a petitioner and respondent pair as a Realm object. The class has public getters but no
 * public setters, so values are written through the realmSet$ methods or the public fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_OrigDetailsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class OrigDetails extends RealmObject implements com_belvinia_belvinia_data_db_OrigDetailsRealmProxyInterface {
    public String petitioner;
    public String respondent;

    /**
     * Binds a Realm proxy to its context before use; a plain instance stays unmanaged.
     */
    public OrigDetails() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPetitioner() {
        return realmGet$petitioner();
    }


    public String getRespondent() {
        return realmGet$respondent();
    }

    @Override
    public String realmGet$petitioner() {
        return petitioner;
    }

    @Override
    public void realmSet$respondent(String respondent) {
        this.respondent = respondent;
    }

    @Override
    public void realmSet$petitioner(String petitioner) {
        this.petitioner = petitioner;
    }

    @Override
    public String realmGet$respondent() {
        return respondent;
    }
}
