/*
 * Holds six boolean flags read through accessors whose names differ from the fields:
 * splitNameField reads first_last_name, showMiddleName reads first_middle_last_name, and the four
 * is...Reqd methods read the matching mandatory or required field. Each accessor goes through its
 * realmGet$ method, so a proxy override supplies stored values. There are no public setters, so
 * values arrive only through realmSet$ calls or by direct field assignment, for example during
 * deserialization.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.db.proxy.TeamClientSettingsRealmProxyInterface;

public class TeamClientSettings extends RealmObject implements TeamClientSettingsRealmProxyInterface {

    /**
     * Primitive booleans, so any flag never set reads as false, meaning not split, not shown or
     * not required.
     */
    public boolean first_last_name;
    public boolean first_middle_last_name;
    public boolean middle_name_mandatory;
    public boolean first_name_mandatory;
    public boolean last_name_mandatory;
    public boolean contact_required;

    public TeamClientSettings() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns first_last_name unchanged; callers see true only when that flag was explicitly
     * stored as true.
     */
    public boolean splitNameField() {
        return realmGet$first_last_name();
    }

    public boolean showMiddleName() {
        return realmGet$first_middle_last_name();
    }

    /**
     * Reads middle_name_mandatory on its own; nothing here ties it to showMiddleName, so the two
     * may be true or false in any combination.
     */
    public boolean isMiddleNameReqd() {
        return realmGet$middle_name_mandatory();
    }

    public boolean isFirstNameReqd() {
        return realmGet$first_name_mandatory();
    }

    public boolean isLastNameReqd() {
        return realmGet$last_name_mandatory();
    }

    public boolean isContactReqd() {
        return realmGet$contact_required();
    }

    @Override
    public boolean realmGet$first_last_name() {
        return this.first_last_name;
    }

    @Override
    public void realmSet$first_last_name(boolean b) {
        this.first_last_name = b;
    }

    @Override
    public boolean realmGet$first_middle_last_name() {
        return this.first_middle_last_name;
    }

    @Override
    public void realmSet$first_middle_last_name(boolean b) {
        this.first_middle_last_name = b;
    }

    @Override
    public boolean realmGet$middle_name_mandatory() {
        return this.middle_name_mandatory;
    }

    @Override
    public void realmSet$middle_name_mandatory(boolean b) {
        this.middle_name_mandatory = b;
    }

    @Override
    public boolean realmGet$first_name_mandatory() {
        return this.first_name_mandatory;
    }

    @Override
    public void realmSet$first_name_mandatory(boolean b) {
        this.first_name_mandatory = b;
    }

    @Override
    public boolean realmGet$last_name_mandatory() {
        return this.last_name_mandatory;
    }

    @Override
    public void realmSet$last_name_mandatory(boolean b) {
        this.last_name_mandatory = b;
    }

    @Override
    public boolean realmGet$contact_required() {
        return this.contact_required;
    }

    @Override
    public void realmSet$contact_required(boolean b) {
        this.contact_required = b;
    }
}
