/*
 * Holds two Float case permission values, view and link, as a Realm object. The constructor
 * injects the proxy context when needed, then sets both values to 0F through realmSet$. Each
 * getter returns 0F in place of a stored null.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_CaseRPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CaseRPerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_CaseRPermsRealmProxyInterface {
    public Float view;
    public Float link;

    public CaseRPerms(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$view(0F);
        realmSet$link(0F);
    }

    /**
     * Returns link, or 0F when realmGet$link() yields null.
     */
    public Float getLink() {
        return realmGet$link() != null ? realmGet$link() : 0F;
    }

    public Float getView() {
        return realmGet$view() != null ? realmGet$view() : 0F;
    }

    @Override
    public Float realmGet$view() {
        return view;
    }

    @Override
    public void realmSet$view(Float view) {
        this.view = view;
    }

    @Override
    public Float realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(Float link) {
        this.link = link;
    }
}
