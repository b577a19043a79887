/*
 * Holds the project linked to a time log as three strings, id, name and description, with getters
 * and setters that go through realmGet$ and realmSet$.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.TimeLogProjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TimeLogProject extends RealmObject implements TimeLogProjectRealmProxyInterface {
    public String id, name, description;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    /**
     * Substitutes an empty string for a null name, so callers of getName never get null, while
     * realmGet$name itself still returns null.
     */
    public String getName() {
        return realmGet$name() == null ? "" : realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public TimeLogProject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Builds the text from the raw accessors, so a null name prints as name='null' even though
        // getName() returns an empty string for the same object.
        StringBuilder nB = new StringBuilder("TimeLogProject{id='");
        nB.append(realmGet$id());
        nB.append('\'');
        nB.append(", name='");
        nB.append(realmGet$name());
        nB.append('\'');
        nB.append(", description='");
        nB.append(realmGet$description());
        nB.append('\'');
        nB.append('}');
        return nB.toString();
    }

    /**
     * Sets all three fields through their accessors after the context step, in the order id, name,
     * description. Any of them may be null.
     */
    public TimeLogProject(String id, String name, String description) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$description(description);
    }
}
