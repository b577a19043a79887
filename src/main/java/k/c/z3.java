/*
 * Declares Realm getter and setter pairs for key, displayName and resource strings, a RealmList of
 * NewCustomField objects and a primitive modify flag that can never be null.
 */
package k.c;

import com.belvinia.belvinia.data.db.NewCustomField;
import io.realm.RealmList;

public interface z3 {

    String realmGet$key();
    void realmSet$key(String key);
    String realmGet$displayName();
    void realmSet$displayName(String displayName);

    String realmGet$resource();
    void realmSet$resource(String resource);

    RealmList<NewCustomField> realmGet$fields();
    void realmSet$fields(RealmList<NewCustomField> fields);

    boolean realmGet$modify();

    void realmSet$modify(boolean modify);
}
