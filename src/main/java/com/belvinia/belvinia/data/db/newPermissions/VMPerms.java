/*
 * Holds view, add, modify and delete as nullable Float values in a Realm object; TMPerms uses this
 * one type for four of its nested sections. The constructor seeds all four with 0f through
 * realmSet$. The getters read through realmGet$ and substitute 0f for a stored null.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_VMPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class VMPerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_VMPermsRealmProxyInterface {

    public Float view;

    public Float add;

    public Float modify;

    public Float delete;

    /**
     * Injection comes first so a Realm proxy subclass has its state when its overriding setters
     * get the 0f defaults; an unmanaged instance simply has its fields set.
     */
    public VMPerms(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$add(0f);
        realmSet$view(0f);
        realmSet$modify(0f);
        realmSet$delete(0f);
    }

    /**
     * A stored 1.0 returns 1.0, and a null returns 0f.
     */
    public Float getAdd() {
        if(this.realmGet$add() != null){
            return  this.realmGet$add();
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

    @Override
    public void realmSet$view(Float item) {
        this.view = item;
    }

    @Override
    public Float realmGet$view() {
        return view;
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

    public Float getModify() {
        if(this.realmGet$modify() != null){
            return this.realmGet$modify();
        }
        else{
            return 0f;
        }
    }

    @Override
    public void realmSet$modify(Float item) {
        this.modify = item;
    }

    @Override
    public Float realmGet$modify() {
        return modify;
    }

    /**
     * Uses the same null fallback as the other getters, reading realmGet$ rather than the field so
     * that a managed proxy reports its stored value.
     */
    public Float getView() {
        if(this.realmGet$view() != null){
            return this.realmGet$view();
        }
        else{
            return 0f;
        }
    }
}
