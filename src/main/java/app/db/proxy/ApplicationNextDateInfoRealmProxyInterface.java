// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ApplicationNextDateInfo.
package app.db.proxy;

import com.belvinia.belvinia.data.db.ApplicationInfo;
import io.realm.RealmList;
import java.util.Date;

/**
 * next_date is a java.util.Date and may be null, since it is an object type.
 */
public interface ApplicationNextDateInfoRealmProxyInterface {
    public Date realmGet$next_date();
    public void realmSet$next_date(Date value);
    /**
     * applications holds ApplicationInfo objects, so this model links to the ApplicationInfo
     * model.
     */
    public RealmList<ApplicationInfo> realmGet$applications();
    public void realmSet$applications(RealmList<ApplicationInfo> value);
}
