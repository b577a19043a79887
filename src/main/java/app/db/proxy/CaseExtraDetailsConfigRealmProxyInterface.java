// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.CaseExtraDetailsConfig.
package app.db.proxy;

import com.belvinia.belvinia.data.db.FieldGroup;
import io.realm.RealmList;

/**
 * Each persisted field has one realmGet$ and one realmSet$ method, so a field added to the model
 * needs both here.
 */
public interface CaseExtraDetailsConfigRealmProxyInterface {
    public String realmGet$tabkey();
    public void realmSet$tabkey(String value);
    public String realmGet$tabname();
    public void realmSet$tabname(String value);
    /**
     * headers is a list of FieldGroup objects, so the accessors pass a whole RealmList rather than
     * single entries.
     */
    public RealmList<FieldGroup> realmGet$headers();
    public void realmSet$headers(RealmList<FieldGroup> value);
}
