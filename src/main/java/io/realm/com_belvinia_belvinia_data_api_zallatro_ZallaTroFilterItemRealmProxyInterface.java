// Realm's generated accessor interface for model com.belvinia.belvinia.data.api.zallatro.ZallaTroFilterItem.
package io.realm;

import com.belvinia.belvinia.data.db.NameIdModel;

/**
 * Each field has a realmGet$/realmSet$ pair; the model class implements this interface so Realm
 * can route the field's reads and writes.
 */
public interface com_belvinia_belvinia_data_api_zallatro_ZallaTroFilterItemRealmProxyInterface {
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * values is a RealmList of NameIdModel objects, the filter item's only list field.
     */
    public RealmList<NameIdModel> realmGet$values();
    public void realmSet$values(RealmList<NameIdModel> value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
