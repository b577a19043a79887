/*
 * Holds four numeric cause-list permission values (show, view, claim, assign) as a Realm object,
 * read and written only through the realmGet$/realmSet$ pair.
 */
package com.belvinia.belvinia.data.db.newPermissions;

import io.realm.RealmObject;
import app.db.proxy.CauselistPermsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class CauselistPerms extends RealmObject implements CauselistPermsRealmProxyInterface {

    /**
     * Primitive float, unlike the boxed Float in the sibling classes, so these values can never be
     * null and the getters need no 0F fallback.
     */
    public float show;
    public float view;
    public float claim;
    public float assign;

    public CauselistPerms() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Explicitly writes 0F through realmSet$, a value a plain instance already holds by Java
        // default, so that a proxy instance also receives the defaults after its context is
        // injected.
        realmSet$show(0F);
        realmSet$view(0F);
        realmSet$claim(0F);
        realmSet$assign(0F);
    }

    public float getAssign() {
        return realmGet$assign();
    }

    public float getClaim() {
        return realmGet$claim();
    }

    public float getShow() {
        return realmGet$show();
    }

    public float getView() {
        return realmGet$view();
    }

    @Override
    public float realmGet$show() {
        return show;
    }

    @Override
    public void realmSet$show(float show) {
        this.show = show;
    }

    @Override
    public float realmGet$view() {
        return view;
    }

    @Override
    public void realmSet$view(float view) {
        this.view = view;
    }

    @Override
    public float realmGet$claim() {
        return claim;
    }

    @Override
    public void realmSet$claim(float claim) {
        this.claim = claim;
    }

    @Override
    public float realmGet$assign() {
        return assign;
    }

    @Override
    public void realmSet$assign(float assign) {
        this.assign = assign;
    }
}
