// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.HistoryEntry.
package app.db.proxy;

import com.belvinia.belvinia.data.db.KeyValEntry;
import io.realm.RealmList;

public interface HistoryEntryRealmProxyInterface {
    public RealmList<KeyValEntry> realmGet$entry();
    public void realmSet$entry(RealmList<KeyValEntry> value);
}
