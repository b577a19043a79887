/*
 * Pairs an id string with a string payload as a Realm object. The public getters and setters both
 * go through the realmGet$/realmSet$ accessors, so a proxy subclass overriding them sees every
 * access made through those methods.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.BlobRealmProxyInterface;

public class Blob extends RealmObject implements BlobRealmProxyInterface {
    public String id;
    /**
     * Held as a single String, with no length or format check in this class.
     */
    public String blob;

    public Blob() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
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
