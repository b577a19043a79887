/*
 * Realm reads and writes a document category's id, name and list of sub-categories through these
 * getter and setter pairs.
 */
package io.realm;

import com.belvinia.belvinia.data.db.DocumentCategory;

import io.realm.RealmList;

public interface com_belvinia_belvinia_data_db_DocumentCategoryRealmProxyInterface {

        String realmGet$id();
        String realmGet$name();
        /**
         * Each sub-category is itself a DocumentCategory, so categories can nest more than one
         * level.
         */
        RealmList<DocumentCategory> realmGet$sub_categories();

        void realmSet$id(String value);
        void realmSet$name(String value);
        void realmSet$sub_categories(RealmList<DocumentCategory> value);
}
