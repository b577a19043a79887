/*
 * Wraps one ZallaTroAddView as a Realm object. getAddSettings reads through realmGet$ so a
 * RealmObjectProxy subclass can supply the value.
 */
package com.belvinia.belvinia.data.db;

import com.google.gson.annotations.SerializedName;
import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddView;

import io.realm.RealmObject;
import app.db.proxy.ZallaTroSettingsProxy;
import io.realm.internal.RealmObjectProxy;

public class TMSettings extends RealmObject implements ZallaTroSettingsProxy {

    @SerializedName("add_settings")
    public ZallaTroAddView addSettings;

    public ZallaTroAddView getAddSettings() {
        return realmGet$addSettings();
    }

    public TMSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public ZallaTroAddView realmGet$addSettings() {
        return addSettings;
    }

    @Override
    public void realmSet$addSettings(ZallaTroAddView addSettings) {
        this.addSettings = addSettings;
    }
}
