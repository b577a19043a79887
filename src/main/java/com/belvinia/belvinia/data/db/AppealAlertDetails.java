/*
 * Stores six string fields about an appeal alert as a Realm object: forum, case type, case id,
 * case year, petitioner and respondent. Reads go through realmGet$ accessors that the read-only
 * public getters wrap, so a proxy subclass overriding those accessors supplies the values. Each
 * getter returns the stored value as is, with no default or formatting.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.AppealAlertDetailsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AppealAlertDetails extends RealmObject implements AppealAlertDetailsRealmProxyInterface {

    /**
     * All six are strings, case_year included, so the year is held as text, and each may be null
     * when never set.
     */
    public String forum, case_type, case_id, case_year, petitioner, respondent;

    /**
     * Only an instance that is a RealmObjectProxy runs the context injection.
     */
    public AppealAlertDetails() {
        super();
        // Proxy subclasses initialise their state here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Overrides of AppealAlertDetailsRealmProxyInterface's accessors. No public setters exist, so writes go through these or through
     * the public fields.
     */
    @Override
    public String realmGet$case_id() {
        return this.case_id;
    }

    @Override
    public void realmSet$case_id(String val) {
        this.case_id = val;
    }

    @Override
    public String realmGet$case_type() {
        return this.case_type;
    }

    @Override
    public void realmSet$case_type(String val) {
        this.case_type = val;
    }

    @Override
    public String realmGet$case_year() {
        return this.case_year;
    }

    @Override
    public void realmSet$case_year(String val) {
        this.case_year = val;
    }

    @Override
    public String realmGet$forum() {
        return this.forum;
    }

    @Override
    public void realmSet$forum(String val) {
        this.forum = val;
    }

    @Override
    public String realmGet$petitioner() {
        return this.petitioner;
    }

    @Override
    public void realmSet$petitioner(String val) {
        this.petitioner = val;
    }

    @Override
    public String realmGet$respondent() {
        return this.respondent;
    }

    @Override
    public void realmSet$respondent(String val) {
        this.respondent = val;
    }

    /**
     * Returns null when the forum was never set; the other getters behave the same way for their
     * fields.
     */
    public String getForum() {
        return realmGet$forum();
    }

    public String getCase_type() {
        return realmGet$case_type();
    }

    public String getCase_id() {
        return realmGet$case_id();
    }

    public String getCase_year() {
        return realmGet$case_year();
    }

    public String getPetitioner() {
        return realmGet$petitioner();
    }

    public String getRespondent() {
        return realmGet$respondent();
    }
}
