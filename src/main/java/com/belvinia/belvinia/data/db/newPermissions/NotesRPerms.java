/*
 * Holds view, add and delete permission values as nullable Floats in a Realm object, used as the
 * notes section inside TMPerms. The constructor seeds all three with 0f through the realmSet$
 * accessors. Each getter reads through realmGet$ and maps a stored null to 0f.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_NotesRPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class NotesRPerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_NotesRPermsRealmProxyInterface {

    public Float view;

    public Float add;

    public Float delete;


    /**
     * Context injection comes first so that a Realm proxy subclass has its state before its
     * overriding realmSet$ methods receive the 0f defaults.
     */
    public NotesRPerms(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$view(0f);
        realmSet$add(0f);
        realmSet$delete(0f);
    }

    /**
     * A stored null returns 0f and 2.0 returns 2.0, so callers can compare the result without a
     * null check.
     */
    public Float getView() {
        if(this.realmGet$view() != null){
            return this.realmGet$view();
        }
        else{
            return 0f;
        }
    }

    @Override
    public void realmSet$view(Float item) {
        this.view = item;
    }

    @Override
    public Float realmGet$view() {
        return view;
    }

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

    public Float getDelete() {
        if(this.realmGet$delete() != null){
            return this.realmGet$delete();
        }
        else{
            return 0f;
        }
    }

    @Override
    public void realmSet$delete(Float item) {
        this.delete = item;
    }

    @Override
    public Float realmGet$delete() {
        return delete;
    }
}
