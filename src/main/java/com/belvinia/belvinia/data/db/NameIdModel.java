/*
 * Stores a Realm model pairing an Integer id with a name and an optional default_day_required
 * value. Each accessor goes through its realmGet$ or realmSet$ hook, so a managed proxy can route
 * it to the database.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.NameIdModelRealmProxyInterface;

public class NameIdModel extends RealmObject implements NameIdModelRealmProxyInterface {

    /**
     * Boxed, so an unset id is null rather than 0; callers unboxing getId() must check for null
     * first.
     */
    public Integer id;

    public String name;

    /**
     * Also boxed and may be null; this class applies no range rule to it.
     */
    public Integer default_day_required;

    @SuppressWarnings("unused")
    public NameIdModel(){
        // binds a managed Realm proxy to its object context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public  Integer getDefault_day_required() {return realmGet$default_day_required();}

    public void setDefault_day_required(Integer default_day_required ) {realmSet$default_day_required(default_day_required);}


    public Integer getId() {
        return realmGet$id();
    }

    public String getName() {return realmGet$name();}

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public void setName(String name){realmSet$name(name);}

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() { return name;}

    @Override
    public Integer realmGet$default_day_required() { return default_day_required;}

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) { this.name = name;}

    @Override
    public void realmSet$default_day_required(Integer default_day_required) { this.default_day_required = default_day_required;}
}
