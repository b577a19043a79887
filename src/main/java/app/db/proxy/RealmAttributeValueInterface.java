/*
 * Declares a get and set pair for one UserAttributeHierarchyAttributeValue field, value.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttributeValue;

public interface RealmAttributeValueInterface {
    public UserAttributeHierarchyAttributeValue realmGet$value();
    public void realmSet$value(UserAttributeHierarchyAttributeValue value);
}
