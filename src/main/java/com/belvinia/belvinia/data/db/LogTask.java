/*
 * Records a task string under an id as a Realm object, readable through getId and getTask; writes
 * go through the constructor or realmSet$, since there are no public setters.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_LogTaskRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class LogTask extends RealmObject implements com_belvinia_belvinia_data_db_LogTaskRealmProxyInterface {
    public String id;
    public String task;

    public LogTask(){
        // Managed proxies need their Realm context injected
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Runs the context check first, then sets both fields, so new LogTask(id, task) gives an
     * unmanaged entry holding exactly those two values.
     */
    public LogTask(String id, String task){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);realmSet$task(task);
    }

    public String getId() {
        return realmGet$id();
    }

    public String getTask() {
        return realmGet$task();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$task() {
        return task;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$task(String task) {
        this.task = task;
    }
}
