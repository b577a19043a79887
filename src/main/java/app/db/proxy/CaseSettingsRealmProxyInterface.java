// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.CaseSettings.
package app.db.proxy;

import com.belvinia.belvinia.data.api.zallatro.ZallaTroAddView;

public interface CaseSettingsRealmProxyInterface {
    public ZallaTroAddView realmGet$addSettings();
    public void realmSet$addSettings(ZallaTroAddView value);
}
