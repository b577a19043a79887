/*
 * Stores two nullable Float permission values, show and link, as a Realm object. The constructor
 * seeds both with 0f, and getShow and getLink turn a stored null into 0f, so callers always get a
 * number.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_LinkedResourcePermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LinkedResourcePerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_LinkedResourcePermsRealmProxyInterface {
    public Float show;

    public Float link;

    /**
     * The proxy context is injected before the defaults are set, so a Realm proxy subclass, whose
     * accessors override these, has its state ready when the realmSet$ calls reach it.
     */
    public LinkedResourcePerms(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$show(0f);
        realmSet$link(0f);
    }



    /**
     * Reads through realmGet$ so a managed proxy returns its stored value; a stored null comes
     * back as 0f, while 1.0 comes back unchanged.
     */
    public Float getShow() {
        if(this.realmGet$show() != null){
            return this.realmGet$show();
        }
        else{
            return 0f;
        }
    }

    @Override
    public void realmSet$show(Float show) {
        this.show = show;
    }

    @Override
    public Float realmGet$show() {
        return show;
    }

    public Float getLink() {
        if(this.realmGet$link() != null){
            return this.realmGet$link();
        }
        else{
            return 0f;
        }
    }

    @Override
    public void realmSet$link(Float link) {
        this.link = link;
    }

    @Override
    public Float realmGet$link() {
        return link;
    }
}
