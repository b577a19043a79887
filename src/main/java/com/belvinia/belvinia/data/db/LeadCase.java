/*
 * Wraps a list of Paper objects as a Realm object, reached through getPapers and setPapers, which
 * forward to the realmGet$/realmSet$ pair.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_LeadCaseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LeadCase extends RealmObject implements com_belvinia_belvinia_data_db_LeadCaseRealmProxyInterface {
    /**
     * Null on a new unmanaged instance until setPapers is called; on an unmanaged instance
     * setPapers stores the given list reference.
     */
    public RealmList<Paper> papers;

    public LeadCase() {
        // Managed proxies need their Realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<Paper> getPapers() {
        return realmGet$papers();
    }

    public void setPapers(RealmList<Paper> papers) {
        realmSet$papers(papers);
    }

    @Override
    public RealmList<Paper> realmGet$papers() {
        return papers;
    }

    @Override
    public void realmSet$papers(RealmList<Paper> papers) {
        this.papers = papers;
    }
}
