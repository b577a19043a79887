/*
 * Wraps a single case id in a Realm object. Both constructors and the accessors go through
 * realmGet$caseId/realmSet$caseId, so the value reaches the database when the object is managed.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_OfflineCaseManualRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class OfflineCaseManual extends RealmObject implements com_belvinia_belvinia_data_db_OfflineCaseManualRealmProxyInterface {
    public String caseId;

    public OfflineCaseManual() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the Realm context first, then stores the id, so on a proxy the write goes through
     * the bound context.
     */
    public OfflineCaseManual(String caseId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$caseId(caseId);
    }

    public String getCaseId() {
        return realmGet$caseId();
    }

    public void setCaseId(String caseId) {
        realmSet$caseId(caseId);
    }

    /**
     * Reads through the accessor so a managed object prints its stored id. A null id prints as
     * OfflineCaseManual{caseId='null'}.
     */
    @Override
    public String toString() {
        return "OfflineCaseManual{" +
                "caseId='" + realmGet$caseId() + '\'' +
                '}';
    }

    @Override
    public String realmGet$caseId() {
        return caseId;
    }

    @Override
    public void realmSet$caseId(String caseId) {
        this.caseId = caseId;
    }
}
