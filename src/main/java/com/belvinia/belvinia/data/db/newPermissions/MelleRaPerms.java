/*
 * Holds two nested VMPerms objects and one float value as a Realm object. The float is set to 0 at
 * construction, while both nested objects start null, and their getters pass null through.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_MelleRaPermsRealmProxyInterface;

public class MelleRaPerms extends RealmObject implements com_belvinia_belvinia_data_db_newPermissions_MelleRaPermsRealmProxyInterface {

    public VMPerms paper, listing;
    /**
     * This is primitive, so it cannot be null and getView needs no fallback.
     */
    public float view;

    public MelleRaPerms() {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writes 0 through realmSet$ so an overriding proxy accessor sees it; the nested VMPerms
        // objects are not created here.
        realmSet$view(0);
    }

    public VMPerms getListing() {
        return realmGet$listing();
    }

    public VMPerms getPaper() {
        return realmGet$paper();
    }

    public float getView() {
        return realmGet$view();
    }

    @Override
    public VMPerms realmGet$listing() {
        return listing;
    }

    @Override
    public VMPerms realmGet$paper() {
        return paper;
    }

    @Override
    public float realmGet$view() {
        return view;
    }

    @Override
    public void realmSet$listing(VMPerms l) {
        listing = l;
    }

    @Override
    public void realmSet$paper(VMPerms p) {
        paper = p;
    }

    @Override
    public void realmSet$view(float v) {
        view = v;
    }
}
