// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.TaskTeamPref.
package app.db.proxy;

import com.belvinia.belvinia.data.db.NameIdModel;
import io.realm.RealmList;

/**
 * Pairs a single name String with a RealmList of NameIdModel entries, each field exposed through
 * one getter and one setter.
 */
public interface TaskTeamPrefRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<NameIdModel> realmGet$values();
    public void realmSet$values(RealmList<NameIdModel> value);
}
