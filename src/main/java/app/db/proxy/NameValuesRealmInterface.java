/*
 * Getter and setter pairs for a record with a string name and a RealmList of NameIdModel values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.NameIdModel;
import io.realm.RealmList;

public interface NameValuesRealmInterface {

    String realmGet$name();

    void realmSet$name(String value);

    RealmList<NameIdModel> realmGet$values();

    void realmSet$values(RealmList<NameIdModel> value);
}
