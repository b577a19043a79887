/*
 * Stores a partner's id, name, email and team as a Realm object. Each public getter and setter
 * forwards to the matching realmGet$/realmSet$ method, so a managed proxy reads and writes the
 * database while an unmanaged copy uses the plain fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_PartnerModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PartnerModel extends RealmObject implements com_belvinia_belvinia_data_db_PartnerModelRealmProxyInterface {
    public String id;
    public String name;
    public String email;
    public String team;

    /**
     * Binds the instance to its Realm context when it is a proxy, before the accessors are used.
     */
    public PartnerModel() {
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

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getTeam() {
        return realmGet$team();
    }

    public void setTeam(String team) {
        realmSet$team(team);
    }

    /**
     * The bodies below only return or assign the backing field; they are what runs on an unmanaged
     * instance.
     */
    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$team() {
        return team;
    }

    @Override
    public void realmSet$team(String team) {
        this.team = team;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }
}
