package com.belvinia.belvinia.data.db;

import app.db.proxy.i0;
import k.c.sa.n_2;
import app.db.proxy.x1;

/**
 * Both flags read as false when never set. dontDisplayName has no public getter, only
 * realmGet$dontDisplayName.
 */
public class CFListStyle extends i0 implements x1 {

    public boolean tabView, dontDisplayName;

    public CFListStyle() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof n_2) {
            ((n_2) this).f();
        }
    }

    public boolean isTabView() {
        return realmGet$tabView();
    }

    @Override
    public boolean realmGet$dontDisplayName() {
        return this.dontDisplayName;
    }

    @Override
    public void realmSet$dontDisplayName(boolean val) {
        this.dontDisplayName = val;
    }

    @Override
    public boolean realmGet$tabView() {
        return this.tabView;
    }

    @Override
    public void realmSet$tabView(boolean val) {
        this.tabView = val;
    }
}
