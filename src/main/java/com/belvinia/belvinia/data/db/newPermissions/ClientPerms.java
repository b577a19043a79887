package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;

public class ClientPerms extends RealmObject {
    public Float show;
    public Float view;
    public Float add;
    public Float modify;
    public Float delete;
    public InventoryRPerms inventory;
    public NotesRPerms notes;

    /**
     * Realm requires this no-argument constructor. The Floats start at 0F, and the inventory and
     * notes links stay null.
     */
    public ClientPerms() {
        this.show = 0F;
        this.view = 0F;
        this.add = 0F;
        this.modify = 0F;
        this.delete = 0F;
    }

    /**
     * Float getters return 0F for a null column.
     */
    public Float getAdd() {
        return this.add != null ? this.add : 0F;
    }

    public Float getDelete() {
        return this.delete != null? this.delete : 0F;
    }

    /**
     * Returns null when no inventory link is set, so callers must check.
     */
    public InventoryRPerms getInventory() {
        return this.inventory;
    }

    public Float getModify() {
        return this.modify != null ? this.modify : 0F;
    }

    public NotesRPerms getNotes() {
        return this.notes;
    }

    public Float getShow() {
        return this.show != null ? this.show : 0F;
    }

    public Float getView() {
        return this.view != null ? this.view : 0F;
    }
}
