/*
 * Stores settings as a Realm object: a contact_required flag and an add_settings view of type
 * ZallaTroAddView, which Gson fills from the JSON key named in the annotation. Getters route
 * through realmGet$ accessors so a proxy can serve the stored values.
 */
package com.belvinia.belvinia.data.db;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddView;

import io.realm.RealmObject;
import app.db.proxy.CabinetSettingsRealmProxyInterface;

import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;

public class CabinetSettings extends RealmObject implements CabinetSettingsRealmProxyInterface {
    /**
     * With no SerializedName here, Gson matches the JSON key contact_required by the field name;
     * as a primitive it stays false when that key is absent.
     */
    public boolean contact_required;

    @SerializedName("add_settings")
    public ZallaTroAddView addSettings;

    public CabinetSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isContactReqd() {
        return realmGet$contact_required();
    }

    public ZallaTroAddView getAddSettings() {
        return realmGet$addSettings();
    }


    @Override
    public boolean realmGet$contact_required() {
        return contact_required;
    }

    @Override
    public void realmSet$contact_required(boolean value) {
        this.contact_required = value;
    }

    @Override
    public ZallaTroAddView realmGet$addSettings() {
        return addSettings;
    }

    @Override
    public void realmSet$addSettings(ZallaTroAddView value) {
        this.addSettings = value;
    }
}
