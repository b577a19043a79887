/*
 * Realm and Gson model of one configurable user attribute, holding a key, a display name and two
 * string lists that are read from JSON keys named differently from their fields. The getters read
 * through realmGet$ accessors, and UserAttributeConfig keeps a list of these objects.
 */
package com.belvinia.belvinia.data.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.UserAttributeRealmProxyInterface;

public class UserAttribute extends RealmObject implements UserAttributeRealmProxyInterface {
    public String key, displayName;

    @SerializedName("hide_in_resource")
    public RealmList<String> blacklist;

    /**
     * In the same way, not_required_in_resource fills requirement, so the field name does not
     * match its JSON key.
     */
    @SerializedName("not_required_in_resource")
    public RealmList<String> requirement;

    public UserAttribute() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKey() {
        return realmGet$key();
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public RealmList<String> getBlacklist() {
        return realmGet$blacklist();
    }

    public RealmList<String> getRequirement() {
        return realmGet$requirement();
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    /**
     * Returns the raw RealmList type, and getBlacklist and getRequirement narrow their lists to
     * RealmList<String>.
     */
    @Override
    public RealmList realmGet$blacklist() {
        return blacklist;
    }

    @Override
    public RealmList realmGet$requirement() {
        return requirement;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$blacklist(RealmList<String> blacklist) {
        this.blacklist = blacklist;
    }

    @Override
    public void realmSet$requirement(RealmList<String> requirement) {
        this.requirement = requirement;
    }
}
