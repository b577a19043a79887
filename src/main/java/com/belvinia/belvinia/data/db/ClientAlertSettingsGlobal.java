/*
 * Bundles three boxed Boolean flags, global, inactive and edit, with a ClientAlertFor as one Realm
 * object. Because the flags are Boolean rather than boolean, each one can be null as well as true
 * or false. Getters, setters and toString all go through the realmGet$/realmSet$ accessors, so
 * managed proxies read and write the store while plain instances use the public fields.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_ClientAlertSettingsGlobalRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ClientAlertSettingsGlobal extends RealmObject implements
        com_belvinia_belvinia_data_db_ClientAlertSettingsGlobalRealmProxyInterface {
    /**
     * These are boxed Booleans, so null means unset. Auto-unboxing a null flag into a boolean
     * throws NullPointerException, so callers must check first.
     */
    public Boolean global;
    public ClientAlertFor alert_for;
    public Boolean inactive;
    public Boolean edit;

    public ClientAlertSettingsGlobal() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets global, alert_for and inactive only. Edit is not a parameter, so on a plain instance it
     * stays null until setEdit is called.
     */
    public ClientAlertSettingsGlobal(Boolean global, ClientAlertFor alert_for, Boolean inactive) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$global(global);
        realmSet$alert_for(alert_for);
        realmSet$inactive(inactive);
    }

    @Override
    public Boolean realmGet$global() {
        return global;
    }

    @Override
    public void realmSet$global(Boolean global) {
        this.global = global;
    }

    @Override
    public ClientAlertFor realmGet$alert_for() {
        return alert_for;
    }

    @Override
    public void realmSet$alert_for(ClientAlertFor alert_for) {
        this.alert_for = alert_for;
    }

    @Override
    public Boolean realmGet$inactive() {
        return inactive;
    }

    @Override
    public void realmSet$inactive(Boolean inactive) {
        this.inactive = inactive;
    }

    public Boolean getGlobal() {
        return realmGet$global();
    }

    public void setGlobal(Boolean global) {
        realmSet$global(global);
    }

    public ClientAlertFor getAlert_for() {
        return realmGet$alert_for();
    }

    public void setAlert_for(ClientAlertFor alert_for) {
        realmSet$alert_for(alert_for);
    }

    public Boolean getInactive() {
        return realmGet$inactive();
    }

    public void setInactive(Boolean inactive) {
        realmSet$inactive(inactive);
    }

    @Override
    public Boolean realmGet$edit() {
        return edit;
    }

    @Override
    public void realmSet$edit(Boolean edit) {
        this.edit = edit;
    }

    public Boolean getEdit() {
        return realmGet$edit();
    }

    public void setEdit(Boolean edit) {
        realmSet$edit(edit);
    }

    /**
     * Nests alert_for's own toString and prints null flags as null. For example, it yields
     * ClientAlertSettingsGlobal{global=true, alert_for=ClientAlertFor{...}, inactive=false,
     * edit=null}.
     */
    @Override
    public String toString() {

        return new StringBuilder("ClientAlertSettingsGlobal{")
                .append("global=").append(realmGet$global())
                .append(", alert_for=").append(realmGet$alert_for())
                .append(", inactive=").append(realmGet$inactive())
                .append(", edit=").append(realmGet$edit())
                .append('}')
                .toString();
    }
}
