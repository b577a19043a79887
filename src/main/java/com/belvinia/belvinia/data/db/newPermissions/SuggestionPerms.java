/*
 * Holds seven nullable Float permission values for suggestions in a Realm object that
 * NewPermissions keeps as its suggestions section. The constructor seeds all seven with 0f through
 * realmSet$. Each public getter reads through realmGet$ and substitutes 0f for a stored null, so
 * callers always receive a number.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_SuggestionPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SuggestionPerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_SuggestionPermsRealmProxyInterface {

    /**
     * All seven fields are boxed Float, so a value can be null in storage or after a direct
     * assignment; the getters below are the null-safe way to read them.
     */
    public Float view;
    public Float add;
    public Float modify;
    public Float delete;
    public Float show;
    public Float addSuggestion;
    public Float deleteSuggestion;


    /**
     * The injection runs before the seven defaults so that, for a Realm proxy, the overriding
     * realmSet$ methods find their state ready; an unmanaged instance simply gets its fields set
     * to 0f.
     */
    public SuggestionPerms(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$show(0f);
        realmSet$view(0f);
        realmSet$add(0f);
        realmSet$modify(0f);
        realmSet$delete(0f);
        realmSet$addSuggestion(0f);
        realmSet$deleteSuggestion(0f);
    }

    @Override
    public void realmSet$view(Float item) {
        this.view = item;
    }

    @Override
    public Float realmGet$view() {
        return view;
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
    public void realmSet$modify(Float item) {
        this.modify = item;
    }

    @Override
    public Float realmGet$modify() {
        return modify;
    }

    @Override
    public void realmSet$delete(Float item) {
        this.delete = item;
    }

    @Override
    public Float realmGet$delete() {
        return delete;
    }

    @Override
    public void realmSet$show(Float item) {
        this.show = item;
    }

    @Override
    public Float realmGet$show() {
        return show;
    }

    /**
     * Goes through realmGet$ so a managed proxy returns its stored value, then maps null to 0f: a
     * stored 1.0 yields 1.0 and a null yields 0f.
     */
    public Float getShow() {
        if(this.realmGet$show() != null){
            return this.realmGet$show();
        }
        else{
            return 0f;
        }
    }

    public Float getView() {
        if(this.realmGet$view() != null){
            return this.realmGet$view();
        }
        else{
            return 0f;
        }
    }

    public Float getAdd() {
        if(this.realmGet$add() != null){
            return this.realmGet$add();
        }
        else{
            return 0f;
        }
    }

    public Float getModify() {
        if(this.realmGet$modify() != null){
            return this.realmGet$modify();
        }
        else{
            return 0f;
        }
    }

    public Float getDelete() {
        if(this.realmGet$delete() != null){
            return this.realmGet$delete();
        }
        else{
            return 0f;
        }
    }

    /**
     * Reads addSuggestion, a field separate from add; each has its own 0f default and its own null
     * fallback.
     */
    public Float getAddSuggestion() {
        if(this.realmGet$addSuggestion() != null){
            return this.realmGet$addSuggestion();
        }
        else{
            return 0f;
        }
    }

    /**
     * Stores the value as given, null included; getAddSuggestion later reports a null as 0f.
     */
    @Override
    public void realmSet$addSuggestion(Float item) {
        this.addSuggestion = item;
    }

    @Override
    public Float realmGet$addSuggestion() {
        return addSuggestion;
    }

    public Float getDeleteSuggestion() {
        if(this.realmGet$deleteSuggestion() != null){
            return this.realmGet$deleteSuggestion();
        }
        else{
            return 0f;
        }
    }

    @Override
    public void realmSet$deleteSuggestion(Float item) {
        this.deleteSuggestion = item;
    }

    @Override
    public Float realmGet$deleteSuggestion() {
        return deleteSuggestion;
    }
}
