/*
 * Holds two lists of DocumentCategory as a Realm object: Gson reads one from the JSON key "case"
 * and the other from "project". Both getters return the lists from realmGet$, and there are no
 * public setters.
 */
package com.belvinia.belvinia.data.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_DocumentCategoriesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DocumentCategories extends RealmObject implements
        com_belvinia_belvinia_data_db_DocumentCategoriesRealmProxyInterface {
    @SerializedName("case")
    public RealmList<DocumentCategory> caseCategories;
    @SerializedName("project")
    public RealmList<DocumentCategory> projectCategories;


    /**
     * On a plain instance both lists start null, so callers must check before iterating.
     */
    public DocumentCategories() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns a raw RealmList; the typed getters assign it to RealmList<DocumentCategory> without
     * a cast.
     */
    @Override
    public RealmList realmGet$caseCategories() {
        return caseCategories;
    }

    @Override
    public void realmSet$caseCategories(RealmList<DocumentCategory> caseCategories) {
        this.caseCategories = caseCategories;
    }

    @Override
    public RealmList realmGet$projectCategories() {
        return projectCategories;
    }

    @Override
    public void realmSet$projectCategories(RealmList<DocumentCategory> projectCategories) {
        this.projectCategories = projectCategories;
    }

    public RealmList<DocumentCategory> getCaseCategories() {
        return realmGet$caseCategories();
    }

    public RealmList<DocumentCategory> getProjectCategories() {
        return realmGet$projectCategories();
    }
}
