/*
 * Keeps a payment plan's id, name and description as a Realm object, with accessors that forward
 * to realmGet$/realmSet$ and a readable toString.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_PaymentPlanSimpleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PaymentPlanSimple extends RealmObject implements com_belvinia_belvinia_data_db_PaymentPlanSimpleRealmProxyInterface {
    public String id;
    public String name;
    public String description;

    /**
     * Binds a Realm proxy to its context before use; a plain instance stays unmanaged.
     */
    public PaymentPlanSimple() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getDescription() {
        return realmGet$description();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    /**
     * The public setters sit between the realm methods, but each still forwards to its realmSet$
     * method rather than writing the field.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    /**
     * Like the other realm bodies here, it only assigns the field on an unmanaged instance.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    /**
     * Uses the realm getters so a managed plan prints its stored values. For id "p1", a null name
     * and description "Basic", it gives PaymentPlanSimple{id='p1', name='null',
     * description='Basic'}.
     */
    @Override
    public String toString() {
        return "PaymentPlanSimple{" +
                "id='" + realmGet$id() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", description='" + realmGet$description() + '\'' +
                '}';
    }
}
