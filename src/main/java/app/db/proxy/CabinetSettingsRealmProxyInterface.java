// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.CabinetSettings.
package app.db.proxy;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddView;

public interface CabinetSettingsRealmProxyInterface {
    public boolean realmGet$contact_required();
    public void realmSet$contact_required(boolean value);
    /**
     * addSettings is typed as ZallaTroAddView from an api package, while contact_required is a
     * primitive and can't be null.
     */
    public ZallaTroAddView realmGet$addSettings();
    public void realmSet$addSettings(ZallaTroAddView value);
}
