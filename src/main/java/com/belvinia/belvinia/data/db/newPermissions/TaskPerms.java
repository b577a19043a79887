/*
 * Holds view, assign and show as nullable Float values in a Realm object that NewPermissions keeps
 * as its task section. The constructor sets all three to 0f through realmSet$. The three getters
 * read through realmGet$ and return 0f for a stored null.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_TaskPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TaskPerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_TaskPermsRealmProxyInterface {

    public Float view;

    public Float assign;

    public Float show;
    /**
     * Injection precedes the defaults so that a Realm proxy subclass has its state ready when its
     * overriding setters receive 0f.
     */
    public TaskPerms(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$view(0f);
        realmSet$assign(0f);
        realmSet$show(0f);
    }

    public Float getView() {
        if(this.realmGet$view() != null){
            return this.realmGet$view();
        }
        else{
            return 0f;
        }
    }
    public Float getShow() {
        if(this.realmGet$show() != null){
            return this.realmGet$show();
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

    /**
     * A stored 3.0 returns 3.0 and a null returns 0f, so callers can compare the result without
     * unboxing a null.
     */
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

    @Override
    public void realmSet$show(Float item) {
        this.show = item;
    }

    @Override
    public Float realmGet$show() {
        return show;
    }


}
