// Realm's generated accessor interface for model com.belvinia.belvinia.data.db.UserAttributeHierarchyAttribute.
package app.db.proxy;

import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttributeValue;

/**
 * One accessor pair for the value field, typed UserAttributeHierarchyAttributeValue; the proxy in
 * this package stores it as a link column.
 */
public interface UserAttributeHierarchyAttributeRealmProxyInterface {
    public UserAttributeHierarchyAttributeValue realmGet$value();
    public void realmSet$value(UserAttributeHierarchyAttributeValue value);
}
