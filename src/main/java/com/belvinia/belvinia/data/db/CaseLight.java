/*
 * Keeps a reduced case record as a Realm object: an id plus petitioner and respondent names. Both
 * constructors inject the proxy context when needed. The three-argument one then writes every
 * field through realmSet$, and the getters read them back through realmGet$.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.CaseLightRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CaseLight extends RealmObject implements CaseLightRealmProxyInterface {
    public String id;

    public String petitioner;
    public String respondent;

    public CaseLight() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Context injection comes before the realmSet$ calls so that, on a proxy, those setters run
     * with the object context in place. Null arguments are stored as given.
     */
    public CaseLight(String id, String petitioner, String respondent) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
        this.realmSet$petitioner(petitioner);
        this.realmSet$respondent(respondent);
    }

    public String getId() {
        return realmGet$id();
    }

    public String getPetitioner() {
        return realmGet$petitioner();
    }

    public String getRespondent() {
        return realmGet$respondent();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$petitioner() {
        return petitioner;
    }

    @Override
    public String realmGet$respondent() {
        return respondent;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$petitioner(String petitioner) {
        this.petitioner = petitioner;
    }

    @Override
    public void realmSet$respondent(String respondent) {
        this.respondent = respondent;
    }


}
