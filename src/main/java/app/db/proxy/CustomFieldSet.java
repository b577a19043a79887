// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.FieldGroup.
package app.db.proxy;

import com.belvinia.belvinia.data.db.NewCustomField;
import io.realm.RealmList;

/**
 * Three String properties, a primitive boolean modify flag that cannot be null, and one to-many
 * list.
 */
public interface CustomFieldSet {
    public String realmGet$resource();
    public void realmSet$resource(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public boolean realmGet$modify();
    public void realmSet$modify(boolean value);
    /**
     * fields is the only collection here, and each of its entries is a NewCustomField model
     * object.
     */
    public RealmList<NewCustomField> realmGet$fields();
    public void realmSet$fields(RealmList<NewCustomField> value);
}
