/*
 * Stores an id, a type, mainCase as a plain String and relatedCase as a whole RelatedCase object,
 * together in one Realm object. All getters and setters delegate to realmGet$/realmSet$, so
 * managed proxies read and write the stored values.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_ConnectedCaseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ConnectedCase extends RealmObject implements
        com_belvinia_belvinia_data_db_ConnectedCaseRealmProxyInterface {
    public String id;
    public String type;
    /**
     * The two sides are held differently: mainCase is only a String, while relatedCase is a full
     * RelatedCase object.
     */
    public String mainCase;
    public RelatedCase relatedCase;

    /**
     * This is the only constructor, so on a plain instance every field starts null until its
     * setter runs.
     */
    public ConnectedCase() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$mainCase() {
        return mainCase;
    }

    @Override
    public void realmSet$mainCase(String mainCase) {
        this.mainCase = mainCase;
    }

    @Override
    public RelatedCase realmGet$relatedCase() {
        return relatedCase;
    }

    @Override
    public void realmSet$relatedCase(RelatedCase relatedCase) {
        this.relatedCase = relatedCase;
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getMainCase() {
        return realmGet$mainCase();
    }

    public void setMainCase(String mainCase) {
        realmSet$mainCase(mainCase);
    }

    public RelatedCase getRelatedCase() {
        return realmGet$relatedCase();
    }

    public void setRelatedCase(RelatedCase relatedCase) {
        realmSet$relatedCase(relatedCase);
    }
}
