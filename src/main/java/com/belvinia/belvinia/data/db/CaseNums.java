/*
 * Holds one set of case-number parts as a Realm object: case type, forum, forum number, year, case
 * id, case type number and short forum, all as strings. Case keeps a list of these in case_nums.
 * Reads go through realmGet$ accessors and writes through realmSet$, so a Realm proxy can serve
 * and store each value. No method here combines the parts into one number.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.CaseNumsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CaseNums extends RealmObject implements CaseNumsRealmProxyInterface {
    /**
     * Every part is a String, including case_year, forum_num and case_type_num, so this class does
     * no parsing or range checking.
     */
    public String case_type;
    public String forum;
    public String forum_num;
    public String case_year;
    public String case_id;
    public String case_type_num;
    public String short_forum;

    public CaseNums() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCase_type() {
        return realmGet$case_type();
    }

    public String getForum() {
        return realmGet$forum();
    }

    public String getForum_num() {
        return realmGet$forum_num();
    }

    public String getCase_year() {
        return realmGet$case_year();
    }

    public String getCase_id() {
        return realmGet$case_id();
    }

    public String getCase_type_num() {
        return realmGet$case_type_num();
    }

    public String getShort_forum() {
        return realmGet$short_forum();
    }

    /**
     * Sets only case type, forum, year and case id; forum_num, case_type_num and short_forum stay
     * null until their realmSet$ methods are called. For example, new CaseNums(t, f, y, i) gives
     * getForum_num() == null and getCase_year() == y. Context injection comes first so the setters
     * work on a proxy.
     */
    public CaseNums(String caseType, String forum, String caseYear, String caseId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$case_type(caseType);
        this.realmSet$forum(forum);
        this.realmSet$case_year(caseYear);
        this.realmSet$case_id(caseId);
    }

    @Override
    public String realmGet$case_type() {
        return case_type;
    }

    @Override
    public String realmGet$forum() {
        return forum;
    }

    @Override
    public String realmGet$forum_num() {
        return forum_num;
    }

    @Override
    public String realmGet$case_year() {
        return case_year;
    }

    @Override
    public String realmGet$case_id() {
        return case_id;
    }

    @Override
    public String realmGet$case_type_num() {
        return case_type_num;
    }

    @Override
    public String realmGet$short_forum() {
        return short_forum;
    }

    @Override
    public void realmSet$case_type(String case_type) {
        this.case_type = case_type;
    }

    @Override
    public void realmSet$forum(String forum) {
        this.forum = forum;
    }

    @Override
    public void realmSet$forum_num(String forum_num) {
        this.forum_num = forum_num;
    }

    @Override
    public void realmSet$case_year(String case_year) {
        this.case_year = case_year;
    }

    @Override
    public void realmSet$case_id(String case_id) {
        this.case_id = case_id;
    }

    @Override
    public void realmSet$case_type_num(String case_type_num) {
        this.case_type_num = case_type_num;
    }

    @Override
    public void realmSet$short_forum(String forum_str) {
        this.short_forum = forum_str;
    }
}
