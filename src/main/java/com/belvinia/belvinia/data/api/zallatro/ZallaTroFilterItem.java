/*
 * Filter definition for a ZallaTro list, made of a display name, key, type, selectable NameIdModel
 * values and a url, persisted in Realm. ZallaTroListView holds a list of these.
 */
package com.belvinia.belvinia.data.api.zallatro;

import com.belvinia.belvinia.data.db.NameIdModel;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_api_zallatro_ZallaTroFilterItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-backed, unlike ZallaTroSortItem. Getters go through realmGet$ so managed proxies read
 * stored values.
 */
public class ZallaTroFilterItem extends RealmObject implements com_belvinia_belvinia_data_api_zallatro_ZallaTroFilterItemRealmProxyInterface {
    public String displayName;
    public String key;
    public String type;
    public RealmList<NameIdModel> values;
    /**
     * url has Realm accessors but no public getter, so other code reads it only through
     * realmGet$url.
     */
    public String url;

    /**
     * A managed proxy has its Realm context injected on construction; plain instances skip the
     * step.
     */
    public ZallaTroFilterItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Typed as List, but the object returned is the same RealmList that realmGet$values gives,
     * with no copy made.
     */
    public List<NameIdModel> getValues() {
        return realmGet$values();
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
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
    public RealmList<NameIdModel> realmGet$values() {
        return values;
    }

    @Override
    public void realmSet$values(RealmList<NameIdModel> values) {
        this.values = values;
    }
}
