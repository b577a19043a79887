/*
 * Describes one paper as a Realm object: its id, key, case, type, name, date kept as a string, a
 * link, an alternate URL, a custom flag and a nested metadata object. Most getters and setters
 * forward to realmGet$/realmSet$, so a Realm-managed proxy can serve them from the database while
 * an unmanaged instance uses the fields. Gson fills the fields from JSON, with the case field
 * renamed through its annotation.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_PaperRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.SerializedName;
import com.belvinia.belvinia.data.api.PaperNewInfo;

public class Paper extends RealmObject implements com_belvinia_belvinia_data_db_PaperRealmProxyInterface {

    public String id;

    public String key;

    /**
     * case is a Java keyword, so the field is called cases and Gson maps it to the JSON key case.
     */
    @SerializedName("case")
    public String cases;

    public String type;

    public String name;

    /**
     * The date is a raw string; no parsing happens in this class.
     */
    public String date;

    public String link;

    public String belvinia_url;

    /**
     * Primitive, so a paper reads as not custom unless set.
     */
    public boolean custom;

    /**
     * Holds a PaperNewInfo object from the api package.
     */
    public PaperNewInfo metadata;

    /**
     * Binds a Realm proxy to its context before any accessor runs.
     */
    public Paper() {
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

    public String getCases() {
        return realmGet$cases();
    }

    public void setCases(String cases) {
        realmSet$cases(cases);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getLink() {
        return realmGet$link();
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    /**
     * Returns belvinia_url. This field has no public setter and is written only through
     * realmSet$belvinia_url or the field.
     */
    public String getPVURL() {
        return realmGet$belvinia_url();
    }

    public boolean isCustom() {
        return realmGet$custom();
    }

    /**
     * Reads the metadata field directly, not through a realmGet$ method.
     */
    public PaperNewInfo getMetadata() {
        return metadata;
    }

    /**
     * The realmGet$/realmSet$ bodies below only return or assign their fields; a managed proxy
     * overrides them.
     */
    @Override
    public String realmGet$belvinia_url() {
        return belvinia_url;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$cases(String cases) {
        this.cases = cases;
    }

    @Override
    public void realmSet$belvinia_url(String belvinia_url) {
        this.belvinia_url = belvinia_url;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public boolean realmGet$custom() {
        return custom;
    }

    @Override
    public String realmGet$cases() {
        return cases;
    }

    @Override
    public void realmSet$custom(boolean custom) {
        this.custom = custom;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$key() {
        return key;
    }
}
