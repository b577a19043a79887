/*
 * Holds two boolean settings, assign and claim, as a Realm object. The getters read through the
 * realmGet$ accessors, which a managed Realm proxy overrides so it can serve the stored values.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_CauselistSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CauselistSettings extends RealmObject implements com_belvinia_belvinia_data_db_CauselistSettingsRealmProxyInterface {
    public boolean assign;
    public boolean claim;

    /**
     * There are no public setters, so these flags change only through realmSet$assign and
     * realmSet$claim.
     */
    public boolean isAssign() {
        return realmGet$assign();
    }

    public boolean isClaim() {
        return realmGet$claim();
    }

    /**
     * On a plain instance both flags start false because nothing is set here. The RealmObjectProxy
     * check injects the object context only when this is a managed subclass.
     */
    public CauselistSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean realmGet$assign() {
        return assign;
    }

    @Override
    public void realmSet$assign(boolean assign) {
        this.assign = assign;
    }

    @Override
    public boolean realmGet$claim() {
        return claim;
    }

    @Override
    public void realmSet$claim(boolean claim) {
        this.claim = claim;
    }
}
