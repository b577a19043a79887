/*
 * Holds one appeal alert record as a Realm model object. It has a set of text fields about a case
 * and its forum, plus a list of AppealAlertDetails entries. Every public getter and setter goes
 * through a matching realmGet$ or realmSet$ hook instead of touching the field directly. A managed
 * Realm proxy can override those hooks to read and write the database, while an unmanaged instance
 * just uses its own fields. Callers should use the getters and setters rather than the public
 * fields, because on a managed object the fields do not hold the data.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.ModelAppealAlertRealmProxyInterface;

public class ModelAppealAlert extends RealmObject implements ModelAppealAlertRealmProxyInterface {

    /**
     * Stored as a String; nothing in this class parses or validates it.
     */
    public String id;
    public String case_id;
    public String case_year;
    public String moj;
    public String yoj;
    public String forum;
    public String short_forum;
    public String high_court;
    /**
     * This field and caveat_found are kept as text rather than booleans. This class never
     * interprets their contents, so any meaning of their values lies with the code that sets and
     * reads them.
     */
    public String appeals_found;
    /**
     * Stays null on a new unmanaged object until setDetails is called, so callers of getDetails
     * must allow for null.
     */
    public RealmList<AppealAlertDetails> details;
    public String caveat_found;
    public String createdAt;

    public String doj;

    /**
     * Realm needs a public no-argument constructor to build instances. The injection runs only
     * when this object is itself a proxy, so a plain new ModelAppealAlert() skips it.
     */
    @SuppressWarnings("unused")
    public ModelAppealAlert() {
        // binds a managed Realm proxy to its object context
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

    public String getCase_id() {
        return realmGet$case_id();
    }

    public void setCase_id(String case_id) {
        realmSet$case_id(case_id);
    }

    public String getCase_year() {
        return realmGet$case_year();
    }

    public void setCase_year(String case_year) {
        realmSet$case_year(case_year);
    }

    public String getMoj() {
        return realmGet$moj();
    }

    public void setMoj(String moj) {
        realmSet$moj(moj);
    }

    public String getYoj() {
        return realmGet$yoj();
    }

    public void setYoj(String yoj) {
        realmSet$yoj(yoj);
    }

    public String getForum() {
        return realmGet$forum();
    }

    public void setForum(String forum) {
        realmSet$forum(forum);
    }

    public String getShort_forum() {
        return realmGet$short_forum();
    }

    public void setShort_forum(String short_forum) {
        realmSet$short_forum(short_forum);
    }

    public String getHigh_court() {
        return realmGet$high_court();
    }

    public void setHigh_court(String high_court) {
        realmSet$high_court(high_court);
    }

    public String getAppeals_found() {
        return realmGet$appeals_found();
    }

    public void setAppeals_found(String appeals_found) {
        realmSet$appeals_found(appeals_found);
    }

    /**
     * Passes through realmGet$details, whose raw RealmList return is converted here to the typed
     * list without any element check.
     */
    public RealmList<AppealAlertDetails> getDetails() {
        return realmGet$details();
    }

    /**
     * On an unmanaged instance this stores the caller's own list reference, so later changes to
     * that list show through getDetails.
     */
    public void setDetails(RealmList<AppealAlertDetails> details) {
        realmSet$details(details);
    }

    public String getCaveat_found() {
        return realmGet$caveat_found();
    }

    public void setCaveat_found(String caveat_found) {
        realmSet$caveat_found(caveat_found);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getDoj() {
        return realmGet$doj();
    }

    public void setDoj(String doj) {
        realmSet$doj(doj);
    }

    /**
     * The hooks below are what the public accessors call. Each one simply reads or writes its
     * field, which is how an unmanaged object behaves.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$case_id() {
        return case_id;
    }

    @Override
    public String realmGet$case_year() {
        return case_year;
    }

    @Override
    public String realmGet$moj() {
        return moj;
    }

    @Override
    public String realmGet$yoj() {
        return yoj;
    }

    @Override
    public String realmGet$forum() {
        return forum;
    }

    @Override
    public String realmGet$short_forum() {
        return short_forum;
    }

    @Override
    public String realmGet$high_court() {
        return high_court;
    }

    @Override
    public String realmGet$appeals_found() {
        return appeals_found;
    }

    /**
     * Declared with a raw RealmList return type, unlike the typed field, so the element type is
     * only restored in getDetails.
     */
    @Override
    public RealmList realmGet$details() {
        return details;
    }

    @Override
    public String realmGet$caveat_found() {
        return caveat_found;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$doj() {
        return doj;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$case_id(String case_id) {
        this.case_id = case_id;
    }

    @Override
    public void realmSet$case_year(String case_year) {
        this.case_year = case_year;
    }

    @Override
    public void realmSet$moj(String moj) {
        this.moj = moj;
    }

    @Override
    public void realmSet$yoj(String yoj) {
        this.yoj = yoj;
    }

    @Override
    public void realmSet$forum(String forum) {
        this.forum = forum;
    }

    @Override
    public void realmSet$short_forum(String short_forum) {
        this.short_forum = short_forum;
    }

    @Override
    public void realmSet$high_court(String high_court) {
        this.high_court = high_court;
    }

    @Override
    public void realmSet$appeals_found(String appeals_found) {
        this.appeals_found = appeals_found;
    }

    /**
     * Assigns the reference as is and accepts null, which leaves getDetails returning null.
     */
    @Override
    public void realmSet$details(RealmList<AppealAlertDetails> details) {
        this.details = details;
    }

    @Override
    public void realmSet$caveat_found(String caveat_found) {
        this.caveat_found = caveat_found;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$doj(String doj) {
        this.doj = doj;
    }

}
