/*
 * Declares Realm accessor pairs for a field description made of the strings key, displayName, type
 * and url, plus a RealmList of NameIdModel entries held under values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.NameIdModel;

import io.realm.RealmList;

public interface FieldDefinitionInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public RealmList<NameIdModel> realmGet$values();
    public void realmSet$values(RealmList<NameIdModel> value);
}
