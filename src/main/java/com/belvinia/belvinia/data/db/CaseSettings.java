/*
 * Stores a single add_settings view of type ZallaTroAddView as a Realm object, the same JSON key
 * and type that CabinetSettings also carries. Gson fills it through the annotation. getAddSettings
 * reads it back through realmGet$ so a proxy can supply the stored value, and it returns null when
 * unset.
 */
package com.belvinia.belvinia.data.db;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddView;

import io.realm.RealmObject;
import app.db.proxy.CaseSettingsRealmProxyInterface;

import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;

public class CaseSettings extends RealmObject implements CaseSettingsRealmProxyInterface {
    @SerializedName("add_settings")
    public ZallaTroAddView addSettings;

    public CaseSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public ZallaTroAddView getAddSettings() {
        return realmGet$addSettings();
    }

    @Override
    public ZallaTroAddView realmGet$addSettings() {
        return addSettings;
    }

    @Override
    public void realmSet$addSettings(ZallaTroAddView view) {
        addSettings = view;
    }
}
