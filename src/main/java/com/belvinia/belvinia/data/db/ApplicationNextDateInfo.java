package com.belvinia.belvinia.data.db;

import java.util.Date;

import app.db.proxy.e0;
import app.db.proxy.i0;
import app.db.proxy.r1;
import k.c.sa.n_2;

public class ApplicationNextDateInfo extends i0 implements r1 {

    public Date next_date;
    public e0<ApplicationInfo> applications;

    public ApplicationNextDateInfo() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof n_2) {
            ((n_2) this).f();
        }
    }

    @Override
    public e0 realmGet$applications() {
        return this.applications;
    }

    public Date getNext_date() {
        return realmGet$next_date();
    }

    @Override
    public Date realmGet$next_date() {
        return this.next_date;
    }

    @Override
    public void realmSet$next_date(Date date) {
        this.next_date = date;
    }

    @Override
    public void realmSet$applications(e0 val) {
        this.applications = val;
    }

    /**
     * Returns the case string of the first application only. It returns null when the list is null
     * or empty, and also when that first entry's case_string is null. The cast is needed because
     * the accessor returns the raw e0.
     */
    public String getInfo() {
        return realmGet$applications() != null && realmGet$applications().size() > 0 ? ((ApplicationInfo) realmGet$applications().get(0)).getCase_string() : null;
    }
}
