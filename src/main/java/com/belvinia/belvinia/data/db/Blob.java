package com.belvinia.belvinia.data.db;

import app.db.proxy.i0;
import k.c.sa.n_2;
import app.db.proxy.v1;

/**
 * Pairs an id with a string payload. Both may be null, and setters write through the realmSet$
 * accessors.
 */
public class Blob extends i0 implements v1 {
    public String id;
    public String blob;

    public Blob() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof n_2) {
            ((n_2) this).f();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getBlob() {
        return realmGet$blob();
    }

    public void setBlob(String blob) {
        realmSet$blob(blob);
    }

    @Override
    public String realmGet$blob() {
        return this.blob;
    }

    @Override
    public void realmSet$blob(String val) {
        this.blob = val;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String val) {
        this.id = val;
    }
}
