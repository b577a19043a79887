// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.DocumentCategories.
package io.realm;

import com.belvinia.belvinia.data.db.DocumentCategory;

/**
 * Two lists of the same DocumentCategory type, caseCategories and projectCategories, each read and
 * replaced through its own accessor pair.
 */
public interface com_belvinia_belvinia_data_db_DocumentCategoriesRealmProxyInterface {
    public RealmList<DocumentCategory> realmGet$caseCategories();
    public void realmSet$caseCategories(RealmList<DocumentCategory> value);
    /**
     * projectCategories has the same element type as caseCategories.
     */
    public RealmList<DocumentCategory> realmGet$projectCategories();
    public void realmSet$projectCategories(RealmList<DocumentCategory> value);
}
