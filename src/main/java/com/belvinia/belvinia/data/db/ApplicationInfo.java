package com.belvinia.belvinia.data.db;

import app.db.proxy.e0;
import app.db.proxy.i0;
import app.db.proxy.p1;
import k.c.sa.n_2;

/**
 * court_num and item_num have no public getter, only their realmGet$ accessors.
 */
public class ApplicationInfo extends i0 implements p1 {

    public String court_num, item_num, case_string;

    public ApplicationInfo() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof n_2) {
            ((n_2) this).f();
        }
    }

    public String getCase_string() {
        return realmGet$case_string();
    }

    /**
     * Reached only through realmGet$bench and realmSet$bench. These use the raw type e0, so the
     * compiler does not enforce the String element type through them.
     */
    public e0<String> bench;


    @Override
    public String realmGet$case_string() {
        return this.case_string;
    }

    @Override
    public void realmSet$case_string(String val) {
        this.case_string = val;
    }

    @Override
    public e0 realmGet$bench() {
        return this.bench;
    }

    @Override
    public void realmSet$bench(e0 val) {
        this.bench = val;
    }

    @Override
    public String realmGet$court_num() {
        return this.court_num;
    }

    @Override
    public void realmSet$court_num(String val) {
        this.court_num = val;
    }

    @Override
    public String realmGet$item_num() {
        return this.item_num;
    }

    @Override
    public void realmSet$item_num(String val) {
        this.item_num = val;
    }
}
