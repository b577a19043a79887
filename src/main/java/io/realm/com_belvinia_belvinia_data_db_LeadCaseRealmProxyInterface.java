// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.LeadCase.
package io.realm;

import com.belvinia.belvinia.data.db.Paper;

public interface com_belvinia_belvinia_data_db_LeadCaseRealmProxyInterface {
    public RealmList<Paper> realmGet$papers();
    public void realmSet$papers(RealmList<Paper> value);
}
