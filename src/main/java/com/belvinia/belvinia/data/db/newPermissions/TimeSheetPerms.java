/*
 * Holds five nullable Float values for timesheets in a Realm object that NewPermissions keeps as
 * its timesheet section. The constructor seeds each with 0f through realmSet$. Each getter reads
 * through realmGet$ and returns 0f in place of a stored null, so callers always receive a number.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_TimeSheetPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimeSheetPerms  extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_TimeSheetPermsRealmProxyInterface {

    public Float view;

    public Float add;

    public Float show;

    public Float unsubmit;

    public Float approve;

    /**
     * Context injection must precede the realmSet$ calls so that a Realm proxy subclass has its
     * state before receiving the defaults. The order among the five setters does not matter, since
     * each touches a different field.
     */
    public TimeSheetPerms(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$add(0f);
        realmSet$show(0f);
        realmSet$view(0f);
        realmSet$approve(0f);
        realmSet$unsubmit(0f);

    }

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

    @Override
    public void realmSet$show(Float item) {
        this.show = item;
    }

    @Override
    public Float realmGet$show() {
        return show;
    }

    public Float getShow() {
        if(this.realmGet$show() != null){
            return this.realmGet$show();
        }
        else{
            return 0f;
        }
    }
    /**
     * A stored null gives 0f and a stored 1.0 gives 1.0; the value is returned as a boxed Float.
     */
    public Float getUnsubmit() {
        if(this.realmGet$unsubmit() != null){
            return this.realmGet$unsubmit();
        }
        else{
            return 0f;
        }
    }

    @Override
    public void realmSet$unsubmit(Float item) {
        this.unsubmit = item;
    }

    @Override
    public Float realmGet$unsubmit() {
        return unsubmit;
    }

    public Float getApprove() {
        if(this.realmGet$approve() != null){
            return this.realmGet$approve();
        }
        else{
            return 0f;
        }
    }

    /**
     * Stores null as given; only getApprove turns it into 0f.
     */
    @Override
    public void realmSet$approve(Float item) {
        this.approve = item;
    }

    @Override
    public Float realmGet$approve() {
        return approve;
    }

}
