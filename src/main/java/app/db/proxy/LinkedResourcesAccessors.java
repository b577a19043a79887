/*
 * Declares the get and set accessors for a string list named linkedResources.
 */
package app.db.proxy;

import io.realm.RealmList;

public interface LinkedResourcesAccessors {
    RealmList<String> realmGet$linkedResources();
    void realmSet$linkedResources(RealmList<String> linkedResources);
}
