/*
 * Declares Realm proxy accessor pairs for two RealmList collections of DocumentCategory, one for
 * case categories and one for project categories.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.DocumentCategory;

import io.realm.RealmList;

public interface DocumentCategoriesRealmInterface {
    RealmList<DocumentCategory> realmGet$caseCategories();
    RealmList<DocumentCategory> realmGet$projectCategories();
    void realmSet$caseCategories(RealmList<DocumentCategory> val);
    void realmSet$projectCategories(RealmList<DocumentCategory> val);
}
