// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.DocumentCategory.
package io.realm;

import com.belvinia.belvinia.data.db.DocumentCategory;

public interface com_belvinia_belvinia_data_db_DocumentCategoryRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<DocumentCategory> realmGet$sub_categories();
    public void realmSet$sub_categories(RealmList<DocumentCategory> value);
}
