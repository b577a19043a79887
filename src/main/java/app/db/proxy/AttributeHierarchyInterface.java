package app.db.proxy;

import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttribute;

import app.db.proxy.e0;

/**
 * One accessor pair for a list of UserAttributeHierarchyAttribute held in e0.
 */
public interface AttributeHierarchyInterface {
    public e0<UserAttributeHierarchyAttribute> realmGet$attributes();
    public void realmSet$attributes(e0<UserAttributeHierarchyAttribute> value);
}
