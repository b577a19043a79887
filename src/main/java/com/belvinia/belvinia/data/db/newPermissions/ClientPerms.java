/*
 * Holds client permission values for a Realm object: five boxed Float flags and nested inventory
 * and notes permission objects. The constructor injects the proxy object context when this is a
 * RealmObjectProxy, then writes 0F into all five flags via realmSet$. The Float getters turn null
 * into 0F, while the nested getters return their reference as is.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import app.db.proxy.RealmPermissionFields;
import io.realm.internal.RealmObjectProxy;

public class ClientPerms extends RealmObject implements RealmPermissionFields {
    /**
     * Float values may be null in storage; read them through the getters to get 0F instead.
     */
    public Float show;
    public Float view;
    public Float add;
    public Float modify;
    public Float delete;
    /**
     * Not initialized by the constructor, so these start null on a new unmanaged instance.
     */
    public InventoryRPerms inventory;
    public NotesRPerms notes;

    public ClientPerms() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Setting defaults via realmSet$ rather than the fields means a proxy subclass's overrides
        // receive the five 0F values.
        realmSet$show(0F);
        realmSet$view(0F);
        realmSet$add(0F);
        realmSet$modify(0F);
        realmSet$delete(0F);
    }

    public Float getAdd() {
        return realmGet$add() != null ? realmGet$add() : 0F;
    }

    public Float getDelete() {
        return realmGet$delete() != null? realmGet$delete() : 0F;
    }

    /**
     * Returns the stored reference with no default, which may be null.
     */
    public InventoryRPerms getInventory() {
        return realmGet$inventory();
    }

    public Float getModify() {
        return realmGet$modify() != null ? realmGet$modify() : 0F;
    }

    public NotesRPerms getNotes() {
        return realmGet$notes();
    }

    public Float getShow() {
        return realmGet$show() != null ? realmGet$show() : 0F;
    }

    public Float getView() {
        return realmGet$view() != null ? realmGet$view() : 0F;
    }

    @Override
    public Float realmGet$show() {
        return show;
    }

    @Override
    public void realmSet$show(Float show) {
        this.show = show;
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
    public Float realmGet$add() {
        return add;
    }

    @Override
    public void realmSet$add(Float add) {
        this.add = add;
    }

    @Override
    public Float realmGet$modify() {
        return modify;
    }

    @Override
    public void realmSet$modify(Float modify) {
        this.modify = modify;
    }

    @Override
    public Float realmGet$delete() {
        return delete;
    }

    @Override
    public void realmSet$delete(Float delete) {
        this.delete = delete;
    }

    @Override
    public InventoryRPerms realmGet$inventory() {
        return inventory;
    }

    @Override
    public void realmSet$inventory(InventoryRPerms inventory) {
        this.inventory = inventory;
    }

    @Override
    public NotesRPerms realmGet$notes() {
        return notes;
    }

    @Override
    public void realmSet$notes(NotesRPerms notes) {
        this.notes = notes;
    }
}
