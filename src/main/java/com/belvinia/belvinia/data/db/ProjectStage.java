/*
 * Stores one stage of a project category in Realm as a name and an event string. Its getters and
 * setters forward to realmGet$ and realmSet$ methods, which on a plain instance read and write the
 * fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.ProjectStageRealmProxyInterface;

public class ProjectStage extends RealmObject implements ProjectStageRealmProxyInterface {

public String name;
public String event;

public ProjectStage() {
// Injects the object context only for a proxy instance.
if (this instanceof RealmObjectProxy) {
((RealmObjectProxy) this).realm$injectObjectContext();
}
}

public String getName() {
return realmGet$name();
}

public void setName(String name) {
realmSet$name(name);
}

public String getEvent() {
return realmGet$event();
}

public void setEvent(String event) {
realmSet$event(event);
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
public String realmGet$event() {
        return event;
        }

@Override
public void realmSet$event(String event) {
        this.event = event;
        }
}
