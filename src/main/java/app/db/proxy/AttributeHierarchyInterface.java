package app.db.proxy;

import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttribute;

import io.realm.RealmList;

/**
 * One accessor pair for a list of UserAttributeHierarchyAttribute held in a RealmList.
 */
public interface AttributeHierarchyInterface {
    public RealmList<UserAttributeHierarchyAttribute> realmGet$attributes();
    public void realmSet$attributes(RealmList<UserAttributeHierarchyAttribute> value);
}
