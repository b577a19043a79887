package com.belvinia.belvinia.data.db;

import app.db.proxy.i0;
import k.c.sa.n_2;
import app.db.proxy.t1;

/**
 * Holds a single display name, which stays null until set.
 */
public class AutoFName extends i0 implements t1 {
    public String displayName;

    public AutoFName() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof n_2) {
            ((n_2) this).f();
        }
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    @Override
    public String realmGet$displayName() {
        return this.displayName;
    }

    @Override
    public void realmSet$displayName(String val) {
        this.displayName = val;
    }
}
