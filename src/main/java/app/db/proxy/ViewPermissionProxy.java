/*
 * Declares one Realm accessor pair for a nullable Float view value.
 */
package app.db.proxy;

public interface ViewPermissionProxy {

        Float realmGet$view();

        void realmSet$view(Float value);
}
