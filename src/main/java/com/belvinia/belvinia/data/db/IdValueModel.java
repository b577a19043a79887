/*
 * Pairs an id with a value string and a color string as a Realm object. The accessors forward to
 * the realmGet$/realmSet$ methods of ColorValueRealmInterface, which are the only code touching
 * the fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.ColorValueRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class IdValueModel extends RealmObject implements ColorValueRealmInterface {
    public String id;
    public String value;
    public String color;

    public IdValueModel() {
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

    public String getValue() {
        return realmGet$value();
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    /**
     * Sets only id and value through realmSet$, after the proxy check. Color stays null unless
     * realmSet$color is called, since it has no public setter.
     */
    public IdValueModel(String id, String value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$value(value);
    }

    public String getColor() {
        return realmGet$color();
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
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }
}
