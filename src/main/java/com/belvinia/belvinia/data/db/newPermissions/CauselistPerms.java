package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;

public class CauselistPerms extends RealmObject {

    /**
     * These are primitive floats, unlike in the sibling classes, so Realm stores them as required
     * columns and the getters need no null check.
     */
    public float show;
    public float view;
    public float claim;
    public float assign;

    public CauselistPerms() {
        show = 0F;
        view = 0F;
        claim = 0F;
        assign = 0F;
    }

    public float getAssign() {
        return assign;
    }

    public float getClaim() {
        return claim;
    }

    public float getShow() {
        return show;
    }

    public float getView() {
        return view;
    }
}
