/*
 * Pairs a case identifier, caseId, with its own id in a Realm object, and access goes through
 * realmGet$/realmSet$. Gson maps the JSON key "case", which is a Java keyword, onto caseId through
 * @SerializedName, while id maps by its field name.
 */
package com.belvinia.belvinia.data.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_ClientUserCaseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ClientUserCase extends RealmObject implements com_belvinia_belvinia_data_db_ClientUserCaseRealmProxyInterface {
    @SerializedName("case")
    public String caseId;
    public String id;

    /**
     * On a plain instance both strings start null until the setters or Gson fill them.
     */
    public ClientUserCase() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$caseId() {
        return caseId;
    }

    @Override
    public void realmSet$caseId(String caseId) {
        this.caseId = caseId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    public String getCaseId() {
        return realmGet$caseId();
    }

    public void setCaseId(String caseId) {
        realmSet$caseId(caseId);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * Quotes both values, as in ClientUserCase{caseId='c1', id='u9'}. A null value prints as
     * 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return new StringBuilder("ClientUserCase{")
                .append("caseId=").append("'").append(realmGet$caseId()).append('\'')
                .append(", id=").append("'").append(realmGet$id()).append('\'')
                .append('}')
                .toString();
    }
}
