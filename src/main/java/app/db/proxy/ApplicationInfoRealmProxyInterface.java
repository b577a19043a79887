// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.ApplicationInfo.
package app.db.proxy;

import io.realm.RealmList;

/**
 * Three String fields and one list field, each read and written through a getter and setter of the
 * same name.
 */
public interface ApplicationInfoRealmProxyInterface {
    public String realmGet$court_num();
    public void realmSet$court_num(String value);
    public String realmGet$item_num();
    public void realmSet$item_num(String value);
    public String realmGet$case_string();
    public void realmSet$case_string(String value);
    /**
     * bench is a RealmList of String values rather than of model objects, and its setter takes a
     * whole list.
     */
    public RealmList<String> realmGet$bench();
    public void realmSet$bench(RealmList<String> value);
}
