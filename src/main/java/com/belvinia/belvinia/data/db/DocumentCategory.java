/*
 * A Realm object that forms a tree of categories. Each category has an id, a name and a list of
 * child categories of the same type, so the tree can nest to any depth. Only the getters are
 * public, and they read through realmGet$.
 */
package com.belvinia.belvinia.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_DocumentCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DocumentCategory extends RealmObject implements com_belvinia_belvinia_data_db_DocumentCategoryRealmProxyInterface {

    public String id;
    public String name;
    /**
     * A leaf may have a null or empty list here, so code that walks the tree recursively must stop
     * on either.
     */
    public RealmList<DocumentCategory> sub_categories;

    public DocumentCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public RealmList realmGet$sub_categories() {
        return sub_categories;
    }

    @Override
    public void realmSet$sub_categories(RealmList<DocumentCategory> sub_categories) {
        this.sub_categories = sub_categories;
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public RealmList<DocumentCategory> getSubCategories() {
        return realmGet$sub_categories();
    }
}
