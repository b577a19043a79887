/*
 * Holds the view and assign Float values for the tasks section inside TMPerms, as a Realm object.
 * Both start at 0f from the constructor, and getView and getAssign return 0f whenever the stored
 * value is null.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_TaskRPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TaskRPerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_TaskRPermsRealmProxyInterface {

    public Float view;

    public Float assign;

    public TaskRPerms(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$view(0f);
        realmSet$assign(0f);
    }

    /**
     * Reads through realmGet$ so a managed proxy's stored value is used; null gives 0f, and 1.0
     * gives 1.0.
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

    public Float getAssign() {
        if(this.realmGet$assign() != null){
            return this.realmGet$assign();
        }
        else{
            return 0f;
        }
    }

    @Override
    public void realmSet$assign(Float assign) {
        this.assign = assign;
    }

    @Override
    public Float realmGet$assign() {
        return assign;
    }
}
