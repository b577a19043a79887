/*
 * Stores a compact company (id, name and file number) as a Realm object. The public getters go
 * through the realmGet$ accessors rather than the fields, so a Realm proxy can supply the values
 * in place of the plain fields.
 */
package com.belvinia.belvinia.data.api;

import io.realm.RealmObject;
import app.db.proxy.NamedFileRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class CompanyLite extends RealmObject implements NamedFileRealmInterface
{
    public String id;
    public String name;
    public String file_number;


    public String getFile_number() {
        return realmGet$file_number();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    /**
     * When the instance is a Realm proxy, the object context is injected before any field is read
     * or written.
     */
    public CompanyLite() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$file_number() {
        return file_number;
    }

    @Override
    public void realmSet$file_number(String file_number) {
        this.file_number = file_number;
    }

}
