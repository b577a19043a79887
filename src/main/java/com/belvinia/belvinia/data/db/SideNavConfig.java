/*
 * Pairs a TeamLogo with a SideNavMapping as one Realm object. Both getters read through realmGet$
 * so a RealmObjectProxy subclass can supply the values. There are no public setters, so only
 * realmSet$ calls or direct field writes fill the two fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import app.db.proxy.SideNavConfigProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SideNavConfig extends RealmObject implements SideNavConfigProxyInterface {

    public TeamLogo top_logo;

    public SideNavMapping mapping;

    public TeamLogo getTop_logo() {
        return realmGet$top_logo();
    }

    public SideNavMapping getMapping() {
        return realmGet$mapping();
    }

    /**
     * Injects the object context only for RealmObjectProxy instances, before any getter runs.
     */
    public SideNavConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public TeamLogo realmGet$top_logo() {
        return top_logo;
    }

    @Override
    public void realmSet$top_logo(TeamLogo top_logo) {
        this.top_logo = top_logo;
    }

    @Override
    public SideNavMapping realmGet$mapping() {
        return mapping;
    }

    @Override
    public void realmSet$mapping(SideNavMapping mapping) {
        this.mapping = mapping;
    }
}
