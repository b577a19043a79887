/*
 * Persists a file record as one Realm object with nine fields, eight Strings and one Date. Each
 * public getter and setter forwards to the matching realmGet$/realmSet$ method. A managed proxy
 * therefore reads and writes the stored values, while a plain instance uses its public fields.
 * None of the values is validated or converted here.
 */
package com.belvinia.belvinia.data.db;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_DocumentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A file record with two separate URLs. belvinia_url can only be read, through getPVURL, while url
 * has its own setter. date is a Date but createdAt stays a raw String and is not parsed here.
 */
public class Document extends RealmObject implements com_belvinia_belvinia_data_db_DocumentRealmProxyInterface {

    /**
     * This class puts no uniqueness rule on id, and setId accepts any value, including null.
     */
    public String id;
    public String name;
    public String description;
    public String tag;
    public String belvinia_url;
    public String url;
    /**
     * A java.util.Date is a point in time with millisecond precision, and null is accepted.
     */
    public Date date;
    public String addedBy;
    public String createdAt;

    /**
     * This is the only constructor, so a plain instance starts with every field null and is filled
     * through the setters.
     */
    public Document() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public String realmGet$belvinia_url() {
        return belvinia_url;
    }

    @Override
    public void realmSet$belvinia_url(String belvinia_url) {
        this.belvinia_url = belvinia_url;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public String realmGet$addedBy() {
        return addedBy;
    }

    @Override
    public void realmSet$addedBy(String addedBy) {
        this.addedBy = addedBy;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * The getter and setter pairs pass values straight through to realmGet$/realmSet$, with no
     * trimming, defaulting or null checks.
     */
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

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getTag() {
        return realmGet$tag();
    }

    public void setTag(String tag) {
        realmSet$tag(tag);
    }

    /**
     * belvinia_url has no public setter and is written only through realmSet$belvinia_url.
     */
    public String getPVURL() {
        return realmGet$belvinia_url();
    }

    /**
     * getUrl and getPVURL read different fields, so calling setUrl leaves the value returned by
     * getPVURL unchanged.
     */
    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public Date getDate() {
        return realmGet$date();
    }

    /**
     * The Date is stored as given, and a null argument clears the field.
     */
    public void setDate(Date date) {
        realmSet$date(date);
    }

    public String getAddedBy() {
        return realmGet$addedBy();
    }

    /**
     * addedBy and createdAt are free-form Strings; nothing here checks their content.
     */
    public void setAddedBy(String addedBy) {
        realmSet$addedBy(addedBy);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }
}
